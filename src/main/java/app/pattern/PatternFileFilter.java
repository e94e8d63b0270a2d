/*
 * Accepts a file when its bare name, not its full path, matches the whole pattern: with cpu[0-9]+,
 * cpu3 passes but cpufreq fails.
 */
package app.pattern;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {

    public final Pattern pattern;

    public PatternFileFilter(final Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(final File pathname) {
        return pattern.matcher(pathname.getName()).matches();
    }
}
