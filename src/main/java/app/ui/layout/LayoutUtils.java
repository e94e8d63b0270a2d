/*
 * Gathers unrelated static helpers. release lowers a shared counter. queryCursor forwards a query
 * to the database. mergeParagraphStyle builds a fully specified TextStyle by filling each unset
 * span and paragraph attribute, reading its input and returning a new object. withBorder adds a
 * ShadowLayer to a modifier only when the width compares as positive.
 */
package app.ui.layout;

import android.database.Cursor;

import androidx.compose.ui.platform.c2_2;

import app.math.Color;
import app.math.CoverCardBindingBase;
import app.math.ShadowDefaults;
import app.math.Shape;
import app.math.Shapes;

import checks.Preconditions;

import com.e247.telmore.R;

import database.Database;
import database.Query;

import drawing.DrawStyle;
import drawing.TransitionListener;

import errors.UnmatchedBranchException;

import font.FontFamily;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import layout.LayoutDirection;

import locale.LocaleList;
import locale.LocaleLists;

import queue.QueueTransitionHandler;
import queue.SharedState;

import shadow.ShadowLayer;

import style.BaselineShift;
import style.CrossfadePlayer;
import style.ForegroundStyle;
import style.GeometricTransform;
import style.LineBreaks;
import style.LineHeightStyle;
import style.TextMotion;
import style.TrackEventListener;

import text.AlbumPreviewConnection;
import text.AlbumPreviewFragment;
import text.BaseItemBinding;
import text.DefaultForeground;
import text.ParagraphStyle;
import text.PlatformParagraphStyle;
import text.PlatformTextStyle;
import text.SpanStyle;
import text.TextStyle;

import units.ErrorClassifier;

public final class LayoutUtils {
    /**
     * Volatile, so a value written on one thread is seen by other threads without locking.
     */
    public static volatile SharedState instance;
    /**
     * release lowers it one step per call and stops at zero, for example 2, 1, 0, 0.
     */
    public static int activeCount;
    public static volatile QueueTransitionHandler cachedCallback;
    // Attribute sets read from layout XML.
    public static final int[] coordinatorLayoutAttrs = {R.attr.keylines, R.attr.statusBarBackground};
    /**
     * Seven entries: one framework attribute given as a raw id, followed by six app attributes.
     */
    public static final int[] coordinatorLayoutParamsAttrs = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity,
            R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};

    // Decrements the counter only while it is positive.
    public static void release() {
        int i = activeCount;
        if (i > 0) {
            i--;
            activeCount = i;
        }
    }

    /**
     * The Cursor is returned open and is not closed here, so the caller must close it; null is
     * passed as the second query argument.
     */
    public static final Cursor queryCursor(Database db, Query query) {
        Preconditions.checkNotNull("db", db);
        return db.query(query, null);
    }

    // Replaces every unset span and paragraph attribute with its default value.
    public static final TextStyle mergeParagraphStyle(TextStyle resolvedStyle, LayoutDirection layoutDirection) {
        Object defaultStyle = TextStyle.DEFAULT;
        SpanStyle spanStyle = resolvedStyle.spanStyle;
        int spanStable = AlbumPreviewFragment.stable;
        // An unset foreground falls back to DefaultForeground.INSTANCE through takeOrElse.
        ForegroundStyle foreground = spanStyle.foreground.takeOrElse(DefaultForeground.INSTANCE);
        long fontSize = spanStyle.fontSize;
        // Sizes and spacings use ErrorClassifier.isUnspecified as their unset test, not null.
        long resolvedFontSize = ErrorClassifier.isUnspecified(fontSize) ? AlbumPreviewFragment.DEFAULT_FONT_SIZE : fontSize;
        FontWeight fontWeight = spanStyle.fontWeight;
        FontWeight resolvedFontWeight = fontWeight == null ? FontWeight.DEFAULT : fontWeight;
        FontStyle fontStyle = spanStyle.fontStyle;
        // A null style becomes value 0 and a null synthesis becomes 1, and each is rebuilt as a
        // new wrapper even when it was already set.
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyle resolvedFontStyle = new FontStyle(fontStyleValue);
        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 1;
        FontSynthesis resolvedFontSynthesis = new FontSynthesis(fontSynthesisValue);
        FontFamily fontFamily = spanStyle.fontFamily;
        FontFamily resolvedFontFamily = fontFamily == null ? FontFamily.DEFAULT : fontFamily;
        String fontFeatureSettings = spanStyle.fontFeatureSettings;
        // A null feature setting becomes the empty string, so SpanStyle never receives null here.
        String resolvedFontFeatureSettings = fontFeatureSettings == null ? "" : fontFeatureSettings;
        long letterSpacing = spanStyle.letterSpacing;
        long resolvedLetterSpacing = ErrorClassifier.isUnspecified(letterSpacing)
                ? AlbumPreviewFragment.DEFAULT_LETTER_SPACING : letterSpacing;
        BaselineShift baselineShift = spanStyle.baselineShift;
        // A null shift becomes a multiplier of 0.
        float baselineMultiplier = baselineShift != null ? baselineShift.multiplier : 0.0F;
        BaselineShift resolvedBaselineShift = new BaselineShift(baselineMultiplier);
        GeometricTransform textGeometricTransform = spanStyle.textGeometricTransform;
        GeometricTransform resolvedGeometricTransform = textGeometricTransform == null
                ? GeometricTransform.NONE : textGeometricTransform;
        LocaleList localeList = spanStyle.localeList;
        // With no locale list, the current locales are read at call time, so the same input can
        // resolve differently after a locale change.
        LocaleList resolvedLocaleList = localeList == null ? LocaleLists.INSTANCE.current() : localeList;
        long unspecifiedColor = Color.UNSPECIFIED;
        long background = spanStyle.background;
        // Background is tested by equality with Color.UNSPECIFIED instead of through
        // isUnspecified.
        long resolvedBackground = background == unspecifiedColor ? AlbumPreviewFragment.DEFAULT_BACKGROUND_COLOR : background;
        TrackEventListener textDecoration = spanStyle.textDecoration;
        TrackEventListener resolvedTextDecoration = textDecoration == null ? TrackEventListener.NONE : textDecoration;
        CoverCardBindingBase shadow = spanStyle.shadow;
        CoverCardBindingBase resolvedShadow = shadow == null ? CoverCardBindingBase.NONE : shadow;
        // Platform span style is copied through unchanged and may stay null.
        AlbumPreviewConnection platformSpanStyle = spanStyle.platformStyle;
        DrawStyle drawStyle = spanStyle.drawStyle;
        DrawStyle resolvedDrawStyle = drawStyle == null ? TransitionListener.INSTANCE : drawStyle;
        // Arguments are positional and three are longs (size, letter spacing, background), so
        // swapping two of them still compiles but mixes the values.
        SpanStyle resolvedSpanStyle = new SpanStyle(foreground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle,
                resolvedFontSynthesis, resolvedFontFamily, resolvedFontFeatureSettings, resolvedLetterSpacing,
                resolvedBaselineShift, resolvedGeometricTransform, resolvedLocaleList, resolvedBackground,
                resolvedTextDecoration, resolvedShadow, platformSpanStyle, resolvedDrawStyle);
        int paragraphStable = BaseItemBinding.stable;
        ParagraphStyle paragraphStyle = resolvedStyle.paragraphStyle;
        int textAlign = paragraphStyle.textAlign;
        // Integer.MIN_VALUE marks an unset alignment, which becomes 5.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }

        // Unresolved text directions follow the layout direction.
        int textDirection = paragraphStyle.textDirection;
        // Direction 3 becomes 4 or 5 and the Integer.MIN_VALUE sentinel becomes 1 or 2, by layout
        // ordinal 0 or 1; for example, 3 with ordinal 1 gives 5. Any other direction is kept.
        if (textDirection == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Reached only if LayoutDirection has an ordinal beyond 1.
                    throw new UnmatchedBranchException();
                }
                textDirection = 5;
            } else {
                textDirection = 4;
            }
        } else if (textDirection == Integer.MIN_VALUE) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new UnmatchedBranchException();
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        }

        long lineHeight = paragraphStyle.lineHeight;
        long resolvedLineHeight = ErrorClassifier.isUnspecified(lineHeight) ? BaseItemBinding.DEFAULT_LINE_HEIGHT : lineHeight;
        CrossfadePlayer textIndent = paragraphStyle.textIndent;
        CrossfadePlayer resolvedTextIndent = textIndent == null ? CrossfadePlayer.NONE : textIndent;
        PlatformParagraphStyle platformParagraphStyle = paragraphStyle.platformStyle;
        // Platform paragraph style and line height style pass through unchanged and may be null.
        LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;
        int lineBreak = paragraphStyle.lineBreak;
        // Line break uses 0 as its unset value, unlike hyphens, which use Integer.MIN_VALUE.
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
        int hyphens = paragraphStyle.hyphens;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        TextMotion textMotion = paragraphStyle.textMotion;
        TextMotion resolvedTextMotion = textMotion == null ? TextMotion.DEFAULT : textMotion;
        ParagraphStyle resolvedParagraphStyle = new ParagraphStyle(textAlign, textDirection, resolvedLineHeight,
                resolvedTextIndent, platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens,
                resolvedTextMotion);
        PlatformTextStyle platformStyle = resolvedStyle.platformStyle;
        // The platform text style is reused from the input as is.
        return new TextStyle(resolvedSpanStyle, resolvedParagraphStyle, platformStyle);
    }

    // Set bits of mask mark arguments that take their default value.
    public static androidx.compose.ui.e_2 withBorder(androidx.compose.ui.e_2 modifier, float width, Shape brush, int mask) {
        // Bit 2 swaps the given brush for a rectangle; no bit replaces width, which is always used
        // as given.
        if ((mask & 2) != 0) {
            brush = Shapes.RECTANGLE;
        }

        boolean z = false;
        // Bit 4 only sets the flag when width is positive, so the flag can never be true for a
        // zero or negative width.
        if ((mask & 4) != 0 && Float.compare(width, 0) > 0) {
            z = true;
        }

        // Both colours start at 0 and only take ShadowDefaults.COLOR when bit 8 or bit 16 is set,
        // since no colour parameter exists.
        long ambientColor = 0L;
        if ((mask & 8) != 0) {
            ambientColor = ShadowDefaults.COLOR;
        }

        long spotColor = 0L;
        if ((mask & 16) != 0) {
            spotColor = ShadowDefaults.COLOR;
        }

        // Because the flag implies a positive width, this amounts to width greater than 0.
        // Float.compare ranks NaN above 0, so a NaN width also adds the layer, while 0, -0.0 or
        // negative widths return modifier unchanged.
        if (Float.compare(width, 0) > 0 || z) {
            // A new ShadowLayer carries width, brush, the flag and both colours, and is passed
            // with modifier to c2_2.a, whose result is returned.
            return c2_2.a(modifier, c2_2.a_5,
                    androidx.compose.ui.graphics.a_2.a(new ShadowLayer(width, brush, z, ambientColor, spotColor)));
        }

        return modifier;
    }
}
