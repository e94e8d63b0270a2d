/*
 * Renders a timed-metadata track for the player. render reads samples from the source, decodes
 * them with a decoder from the factory, and flattens any items that wrap another decodable format.
 * It keeps at most one decoded sample in pendingMetadata until playback reaches that sample's
 * time. Delivery goes through a Handler on the given looper when one was supplied, and straight to
 * the output on the rendering thread otherwise. onStreamChanged must run before render decodes
 * anything, because it creates the decoder and sets the offset that toRendererTime requires.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.media.TimedMetadata;
import app.media.TrackFormat;
import app.media.decoder.MetadataSampleBuffer;
import app.media.decoder.TimedMetadataDecoder;
import app.media.util.Checks;
import app.media.util.MediaUtil;
import app.player.AbstractRenderer;
import app.player.PlayerCore;
import app.player.RendererSupport;
import app.player.TrackFormatHolder;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class MetadataRenderer extends AbstractRenderer
		implements Handler.Callback {

	public final MetadataSampleBuffer buffer;

	public final MetadataOutput output;

	public final Handler handler;

	public final MetadataDecoderFactory decoderFactory;

	public TimedMetadataDecoder decoder;

	/**
	 * Holds at most one decoded sample. While it is non-null, render reads no further input, so
	 * decoding stays only one sample ahead of delivery.
	 */
	public TimedMetadata pendingMetadata;

	public long subsampleOffsetUs;

	/**
	 * Starts at, and onDisabled resets to, the value that toRendererTime's check rejects, so time
	 * conversion fails until onStreamChanged stores a real offset.
	 */
	public long presentationTimeOffsetUs = -9223372036854775807L;

	public boolean inputEnded;

	public boolean outputEnded;

	public MetadataRenderer(final PlayerCore.InternalListener output, final Looper looper) {
		super(5);
		this.output = output;
		if (looper == null) {
			handler = null;
		} else {
			handler = new Handler(
					looper,
					this
			);
		}
		decoderFactory = MetadataDecoderFactory.DEFAULT;
		buffer = new MetadataSampleBuffer();
	}

	@Override
	public final int supportsFormat(final TrackFormat format) {
		// A format the factory can decode gets support level 4, lowered to 2 when cryptoType is
		// non-zero; every other format gets 0 in all fields.
		if (decoderFactory.supportsFormat(format)) {
			int supportsFormat = 4;
			if (format.cryptoType != 0) {
				supportsFormat = 2;
			}
			return RendererSupport.create(supportsFormat, 0, 0, 0);
		}
		return RendererSupport.create(0, 0, 0, 0);
	}

	@Override
	public final boolean isEnded() {
		return outputEnded;
	}

	@Override
	public final boolean isReady() {
		// Reports ready unconditionally; readiness does not depend on whether a sample is pending.
		return true;
	}

	@Override
	public final String getName() {
		return "MetadataRenderer";
	}

	@Override
	public final boolean handleMessage(final Message message) {
		// Only message code 0, which render posts with the metadata as obj, is handled; any other
		// code throws.
		if (message.what == 0) {
			output.onMetadata((TimedMetadata) message.obj);
			return true;
		}
		throw new IllegalStateException();
	}

	@Override
	public final void onDisabled() {
		// Drops the pending sample and the decoder and restores the unset offset, so
		// onStreamChanged must run again before render can decode.
		pendingMetadata = null;
		decoder = null;
		presentationTimeOffsetUs = -9223372036854775807L;
	}

	@Override
	public final void onPositionReset(final long j, final boolean z) {
		// Clearing both end flags lets render read and deliver again after a seek; the decoder and
		// the offset are kept.
		pendingMetadata = null;
		inputEnded = false;
		outputEnded = false;
	}

	@Override
	public final void onStreamChanged(final TrackFormat[] formats, final long i, final long j) {
		TrackFormat format = formats[0];
		decoder = decoderFactory.createDecoder(format);
		TimedMetadata metadata = pendingMetadata;
		if (metadata != null) {
			long j2 = metadata.presentationTimeUs;
			// Rebases a pending sample onto the new offset. With an old offset of 1000, a sample
			// at renderer time 500 and a new offset of 3000, the new time is 1000 + 500 - 3000 =
			// -1500.
			long j4 = presentationTimeOffsetUs + j2 - j;
			// A new TimedMetadata is built only when the time actually changes, which happens only
			// when the new offset differs from the old one.
			if (j2 != j4) {
				metadata = new TimedMetadata(j4, metadata.items);
			}
			pendingMetadata = metadata;
		}
		presentationTimeOffsetUs = j;
	}

	@Override
	public final void render(final long j, final long j2) {
		TimedMetadata metadata;
		MetadataSampleBuffer buffer;
		boolean z = true;
		// Repeats only after a sample has been delivered, so several due samples can go out in one
		// call; it stops once nothing more is due.
		while (z) {
			// Reads at most one sample per pass, and only when input has not ended and no sample
			// is waiting.
			if (!inputEnded && pendingMetadata == null) {
				buffer = this.buffer;
				buffer.clear();
				TrackFormatHolder formatHolder = this.formatHolder;
				formatHolder.clear();
				int i = this.readSource(formatHolder, buffer, 0);
				// A result of -4 is handled as a filled buffer and -5 as a new format in
				// formatHolder; any other result changes no state.
				if (i == -4) {
					if (buffer.getFlag(4)) {
						this.inputEnded = true;
					} else if (buffer.timeUs >= this.lastResetPositionUs) {
						buffer.subsampleOffsetUs = this.subsampleOffsetUs;
						buffer.flip();
						TimedMetadataDecoder decoder = this.decoder;
						int i2 = MediaUtil.SDK_INT;
						TimedMetadata metadata3 = decoder.decode(buffer);
						if (metadata3 != null) {
							ArrayList arrayList = new ArrayList(metadata3.items.length);
							this.decodeWrappedMetadata(metadata3, arrayList);
							if (!arrayList.isEmpty()) {
								// Only non-empty results become pending. The time is converted to
								// renderer time by subtracting the stream offset.
								this.pendingMetadata = new TimedMetadata(this.toRendererTime(buffer.timeUs), (TimedMetadata.Item[]) arrayList.toArray(new TimedMetadata.Item[0]));
							}
						}
					}
				} else if (i == -5) {
					TrackFormat format = (TrackFormat) formatHolder.format;
					format.getClass();
					// The format's subsample offset is remembered and copied onto every later
					// buffer before decoding.
					this.subsampleOffsetUs = format.subsampleOffsetUs;
				}
			}
			metadata = pendingMetadata;
			// A sample is due when its time is at or before the current position in renderer time.
			// For example, with an offset of 1000 and a position of 5000, samples up to 4000 are
			// due.
			if (metadata != null && metadata.presentationTimeUs <= toRendererTime(j)) {
				metadata = pendingMetadata;
				Handler handler2 = this.handler;
				if (handler2 != null) {
					handler2.obtainMessage(0, metadata).sendToTarget();
				} else {
					output.onMetadata(metadata);
				}
				pendingMetadata = null;
				z = true;
			} else {
				z = false;
			}
			// Output ends only after input has ended and the last pending sample has been handed
			// on.
			if (inputEnded && this.pendingMetadata == null) {
				this.outputEnded = true;
			}
		}
	}

	/**
	 * Flattens metadata recursively into arrayList, keeping item order. An item with no wrapped
	 * format, or with one the factory cannot decode, is kept as is. Otherwise its wrapped bytes
	 * are copied into the shared buffer and passed to a decoder from the factory, and any non-null
	 * result is flattened the same way.
	 */
	public final void decodeWrappedMetadata(final TimedMetadata metadata, final ArrayList arrayList) {
		int i = 0;
		while (true) {
			TimedMetadata.Item[] entries = metadata.items;
			if (i >= entries.length) {
				break;
			}
			TimedMetadata.Item entry = entries[i];
			TrackFormat format = entry.getWrappedFormat();
			if (format == null || !decoderFactory.supportsFormat(format)) {
				arrayList.add(entries[i]);
			} else {
				MetadataDecoderFactory metadataDecoderFactory = decoderFactory;
				androidx.fragment.app.s_2 wrappedDecoder = metadataDecoderFactory.createDecoder(format);
				byte[] bArr = entries[i].getWrappedBytes();
				bArr.getClass();
				MetadataSampleBuffer sampleBuffer = this.buffer;
				// Reuses the renderer's sample buffer; its earlier contents are no longer needed,
				// because the outer decode call has already returned.
				sampleBuffer.clear();
				sampleBuffer.ensureSpaceForWrite(bArr.length);
				ByteBuffer byteBuffer = sampleBuffer.data;
				int i2 = MediaUtil.SDK_INT;
				byteBuffer.put(bArr);
				sampleBuffer.flip();
				TimedMetadata wrappedMetadata = wrappedDecoder.K(sampleBuffer);
				if (wrappedMetadata != null) {
					this.decodeWrappedMetadata(wrappedMetadata, arrayList);
				}
			}
			i = i + 1;
		}
	}

	@SideEffectFree
	public final long toRendererTime(final long j) {
		// Both the input time and the stored offset must be real values; either being the unset
		// value fails the check.
		Checks.checkState(j != -9223372036854775807L);
		Checks.checkState(presentationTimeOffsetUs != -9223372036854775807L);
		long j2 = j - presentationTimeOffsetUs;
		return j2;
	}
}
