/*
 * Builds a PagePreloader from ProgressPipelineApi and ItemProvider; the module binds it to
 * PagePreloadSource, and params is unused.
 */
package app.di10

object QueueSessionFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any {
        val param = scope.a<ProgressPipelineApi>(null, ProgressPipelineApi::class, null)
        val param2 = scope.a<ItemProvider>(null, ItemProvider::class, null)
        
        return PagePreloader(param, param2)
    }
}
