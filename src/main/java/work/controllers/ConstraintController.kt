package work.controllers

import work.model.ConstraintListener

/** A listener of a constraint tracker that decides whether work may run. */
interface ConstraintController : ConstraintListener<Any?>
