// Stands in for Firebase installations' InstallationTokenResult (not served): an installation's auth token and its
// expiry and creation times, as InstallationTokenResultImpl implements it.
package installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract long getTokenCreationTimestamp();
}
