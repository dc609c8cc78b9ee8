/*
 * Single-line marquee text view that, when clicked, opens a dialog showing the app name, a string
 * resource, a heading and three HTML invite links. The constructor sets the text, colour and
 * marquee behaviour, attaches the clicked listener and starts a looping background animator.
 * onAttachedToWindow restarts that animator and onDetachedFromWindow cancels it. Each click builds
 * a new dialog layout, shows it, starts a second looping animator on that layout and cancels it
 * when the dialog is dismissed.
 */
package com.altabex.mum;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MediaSosial extends TextView {
    private final ObjectAnimator objectAnimator;

    /**
     * Looks up a resource by name and type in the app's own package. getIdentifier returns 0 when
     * nothing matches, and passing that 0 to getString throws Resources.NotFoundException.
     */
    public int getResourceId(String name, String defType) {
        Resources res = getContext().getResources();
        return res.getIdentifier(name, defType, getContext().getPackageName());
    }

    public MediaSosial(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setText("Komunikasi, Edukasi, Sosial & Hiburan....     Klik untuk gabung Media Sosial DRN");
        this.setTextColor(Color.parseColor("#FFF5F6CE"));
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee scroll forever; the marquee also needs the
        // single-line mode set next.
        this.setMarqueeRepeatLimit(-1);
        this.setSingleLine(true);
        // Keeps the text set in code across saving and restoring the view's state.
        this.setFreezesText(true);
        // The listener stores this view as its owner so it can reach the context and
        // getResourceId.
        this.setOnClickListener(new clicked(MediaSosial.this));
        // Both ends are the same transparent colour, so the background stays transparent while the
        // animation loops while the view is attached.
        objectAnimator = ObjectAnimator.ofInt(this, "backgroundColor", new int[]{Color.parseColor("#00000000"), Color.parseColor("#00000000")});
        objectAnimator.setDuration(3000L);
        objectAnimator.setEvaluator(new ArgbEvaluator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
    }

    /**
     * Returns the installed versionName, or the empty string if the package lookup fails; the
     * failure is only logged.
     */
    public String getVersion() {
        String version = "";

        try {
            PackageInfo packageInfo = this.getContext().getPackageManager().getPackageInfo(this.getContext().getPackageName(), PackageManager.GET_META_DATA);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(this.getClass().getSimpleName(), "Version no encontrada!", e);
        }

        return version;
    }

    /**
     * Reporting focus unconditionally lets the marquee scroll even though the view never takes
     * input focus.
     */
    public boolean isFocused() {
        return true;
    }

    /**
     * The looping animator holds this view, so it stops when the view leaves its window and starts
     * again when the view comes back.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        objectAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        objectAnimator.cancel();
    }

    /**
     * Each click builds the whole dialog from scratch, so no views or animators are shared between
     * clicks.
     */
    class clicked implements OnClickListener {
        private final MediaSosial owner;

        public void onClick(View v) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.owner.getContext());
            // setView and setButton are applied to this created dialog, and both take effect only
            // because they come before show.
            AlertDialog alertDialog = alertDialogBuilder.create();
            LinearLayout layout = new LinearLayout(this.owner.getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView namaData = new TextView(this.owner.getContext());
            namaData.setText(owner.getContext().getString(owner.getResourceId("app_name", "string")));
            namaData.setGravity(Gravity.CENTER);
            namaData.setTextColor(Color.parseColor("#000000"));
            namaData.setTextSize(28.0F);
            // Padding values here and below are raw pixels, so the spacing changes with screen
            // density.
            namaData.setPadding(0, 10, 0, 0);
            layout.addView(namaData);
            TextView visiData = new TextView(this.owner.getContext());
            visiData.setText(R.string.visi_drn);
            visiData.setGravity(Gravity.CENTER);
            visiData.setTextColor(Color.parseColor("#006cff"));
            visiData.setTextSize(17.0F);
            layout.addView(visiData);
            // An empty text view with 10-pixel padding, placed between the resource text and the
            // heading, so it only adds vertical space.
            TextView tv = new TextView(this.owner.getContext());
            tv.setText("");
            tv.setTextColor(Color.parseColor("#ff0000"));
            tv.setPadding(10, 10, 10, 10);
            layout.addView(tv);
            TextView info = new TextView(this.owner.getContext());
            info.setText("KLIK LINK DIBAWAH INI UNTUK GABUNG DENGAN MEDIA SOSIAL DIGITAL RADIO NASIONAL");
            info.setGravity(Gravity.CENTER);
            info.setTextColor(Color.parseColor("#000000"));
            info.setPadding(10, 0, 10, 20);
            info.setTextSize(17.0F);
            layout.addView(info);
            TextView sharelink1 = new TextView(this.owner.getContext());
            sharelink1.setText(Html.fromHtml("<a href='https://chat.whatsapp.com/ExampleInviteCode'>👉 Gabung WhatsApp Grup DRN</a>"));
            // LinkMovementMethod makes the anchor tappable; without it the HTML link would render
            // but not open.
            sharelink1.setMovementMethod(LinkMovementMethod.getInstance());
            sharelink1.setLinkTextColor(Color.parseColor("#0000FF"));
            sharelink1.setPadding(100, 10, 10, 5);
            sharelink1.setTextSize(17.0F);
            layout.addView(sharelink1);
            TextView sharelink4 = new TextView(this.owner.getContext());
            sharelink4.setText(Html.fromHtml("<a href='https://t.me/joinchat/ExampleInviteCode'>👉 Gabung Telegram Grup DRN</a>"));
            sharelink4.setMovementMethod(LinkMovementMethod.getInstance());
            sharelink4.setLinkTextColor(Color.parseColor("#0000FF"));
            sharelink4.setPadding(100, 10, 10, 5);
            sharelink4.setTextSize(17.0F);
            layout.addView(sharelink4);
            TextView sharelink3 = new TextView(this.owner.getContext());
            sharelink3.setText(Html.fromHtml("<a href='https://www.facebook.com/000000000000000/posts/000000000000000/'>👉 Gabung Facebook Grup DRN</a>"));
            sharelink3.setMovementMethod(LinkMovementMethod.getInstance());
            sharelink3.setLinkTextColor(Color.parseColor("#0000FF"));
            // The larger bottom padding on the last link leaves space above the dialog's button.
            sharelink3.setPadding(100, 10, 10, 50);
            sharelink3.setTextSize(17.0F);
            layout.addView(sharelink3);
            alertDialog.setView(layout);
            // The listener is empty because an AlertDialog button dismisses the dialog by itself,
            // and that dismissal fires the dismiss listener below.
            alertDialog.setButton("TUTUP", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
            // Both ends are one colour, so the dialog layout keeps a fixed light-blue background
            // while this animation repeats; closing the dialog cancels it.
            ObjectAnimator objectAnimator = ObjectAnimator.ofInt(layout, "backgroundColor", new int[]{Color.parseColor("#86E2F3"), Color.parseColor("#86E2F3")});
            objectAnimator.setDuration(3000L);
            objectAnimator.setEvaluator(new ArgbEvaluator());
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimator.start();
            // The local objectAnimator is effectively final, which lets this anonymous listener
            // capture and cancel it.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialog) {
                    objectAnimator.cancel();
                }
            });
        }

        /**
         * The owner supplies the context and resource lookup for every dialog this listener
         * builds.
         */
        public clicked(MediaSosial owner) {
            this.owner = owner;
        }
    }
}
