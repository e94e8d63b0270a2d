/*
 * Holds a token with its expiration and creation timestamps as an immutable value. Equality
 * accepts any InstallationTokenResult and compares all three values through its getters.
 */
package installations;

public final class InstallationTokenResultImpl extends InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenResultImpl(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final String getToken() {
        return token;
    }

    @Override
    public final long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public final long getTokenCreationTimestamp() {
        return tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (other instanceof InstallationTokenResult) {
            InstallationTokenResult that = (InstallationTokenResult) other;
            String otherToken = that.getToken();
            // Since equal is always true, the condition holds exactly when the token and both
            // timestamps match.
            if ((!this.token.equals(otherToken) || this.tokenExpirationTimestamp != that.getTokenExpirationTimestamp() || this.tokenCreationTimestamp != that.getTokenCreationTimestamp()) ? false : equal) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low 32 bits. For example, 2^32+5
        // gives 1 ^ (2^32+5) = 2^32+4, which casts to 4. The parts are then chained with the
        // multiplier 1000003.
        int hash = (((this.token.hashCode() ^ 1000003) * 1000003) ^ (int) ((this.tokenExpirationTimestamp >>> 32) ^ this.tokenExpirationTimestamp)) * 1000003;
        long created = this.tokenCreationTimestamp;
        return (hash ^ (int) ((created >>> 32) ^ created));
    }

    @Override
    public final String toString() {
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", tokenCreationTimestamp=" + this.tokenCreationTimestamp + "}";
    }
}
