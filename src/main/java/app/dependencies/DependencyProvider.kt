package app.dependencies

/**
 * What app/di23 binds DependencyHolder as (over the HTTP client); its callers name no members.
 */
interface DependencyProvider
