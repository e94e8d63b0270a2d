// Stand-in for Google Play services' RemoteCall (not served; Cast is a device) under the name that a
// shrinker gave it: o runs the call on the API client and completes the task source.
package tb

interface m_2 {
    fun o(apiClient: sb.a_2.e_2, taskSource: Any?)
}
