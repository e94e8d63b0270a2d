package app.analytics2

/** Supplies the played-content people counters: the list that the play mappers add (EventListSource). */
interface NavigateBindingBase : EventListSource
