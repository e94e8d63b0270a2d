package playrequest;

import playbackcommands.PlaybackCommand;

/** Turns play requests into player commands and submits them to commandSink. */
public final class PlayContentHandler {
    public final CommandSink commandSink;

    public PlayContentHandler(CommandSink commandSink) {
        this.commandSink = commandSink;
    }

    public interface CommandSink {
        void submit(PlaybackCommand command);
    }
}
