/*
 * Starts MainActivity fresh before each test and checks four things on its screen: the scrolling
 * greeting, the social banner whose tap opens a dialog, the version that banner reports, and the
 * web view. The dialog test finds the latest shown AlertDialog through its shadow and reads its
 * content view child by child. It therefore depends on the order in which the dialog adds its
 * rows.
 */
package com.altabex.mum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** The banners, the dialog, the version and the web view on MainActivity's screen. */
@RunWith(RobolectricTestRunner.class)
public class BannersAndWebTest {
    private MainActivity activity;

    @Before
    public void startApp() {
        // setup() drives the activity through create, start and resume, so the views are attached
        // before each test reads them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void greetingIsAnEndlessSingleLineMarqueeThatScrollsWithoutFocus() {
        RunningText greeting = activity.findViewById(R.id.running_text);
        assertTrue(greeting.getText().toString().startsWith("Selamat Bersingsong Ria di Digital Radio Nasional"));
        assertTrue(greeting.isSingleLine());
        assertEquals(TextUtils.TruncateAt.MARQUEE, greeting.getEllipsize());
        // A repeat limit of -1 makes the marquee loop forever.
        assertEquals(-1, greeting.getMarqueeRepeatLimit());
        assertFalse(greeting.hasFocus());
        // The view reports itself focused without holding focus, and a TextView marquee only
        // scrolls when focused or selected, so the text runs without the user touching it.
        assertTrue(greeting.isFocused());
    }

    @Test
    public void tapOnSocialBannerOpensDialogWithNameVisionAndLinksThatTutupCloses() {
        MediaSosial banner = activity.findViewById(R.id.media_sosial);
        assertTrue(banner.getText().toString().startsWith("Komunikasi, Edukasi, Sosial & Hiburan"));
        assertEquals(TextUtils.TruncateAt.MARQUEE, banner.getEllipsize());
        // performClick returns true only when a click listener is set, so this also proves the
        // banner handles taps.
        assertTrue(banner.performClick());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Rows are checked by position: 0 is the app name, 1 the vision text and 3 the
        // instruction, while row 2 is not checked.
        ViewGroup layout = (ViewGroup) shadowOf(dialog).getView();
        assertEquals(activity.getString(R.string.app_name), text(layout, 0));
        assertEquals(activity.getString(R.string.visi_drn), text(layout, 1));
        assertTrue(text(layout, 3).startsWith("KLIK LINK DIBAWAH INI"));
        String[] links = {"https://chat.whatsapp.com/", "https://t.me/", "https://www.facebook.com/"};
        for (int i = 0; i < links.length; i++) {
            // Rows 4 to 6 must each carry exactly one URLSpan with the expected prefix, plus a
            // LinkMovementMethod, without which the span would not react to taps.
            TextView link = (TextView) layout.getChildAt(4 + i);
            assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
            URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
            assertEquals(1, spans.length);
            assertTrue(spans[0].getURL().startsWith(links[i]));
        }

        assertEquals("TUTUP", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // The button's dismissal passes through the main looper, so it must be idled before the
        // dialog reports not showing.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void versionIsTheInstalledVersionName() {
        MediaSosial banner = activity.findViewById(R.id.media_sosial);
        assertEquals("1.4.2", banner.getVersion());
    }

    @Test
    public void webViewLoadsTheSiteWithJavaScriptAndKeepsLinksInside() {
        DrnWeb web = activity.findViewById(R.id.drn_web);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("http://www.youtube.com/", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // With a WebViewClient set, followed links load inside this view instead of being handed
        // to another app.
        assertNotNull(shadow.getWebViewClient());
    }

    private static String text(ViewGroup layout, int index) {
        // Throws ClassCastException if the child at that index is not a TextView.
        return ((TextView) layout.getChildAt(index)).getText().toString();
    }
}
