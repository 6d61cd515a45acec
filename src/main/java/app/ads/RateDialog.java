/*
 * Shows a custom rating prompt with three buttons and, after a negative answer, a second feedback
 * alert. Both the Good and Not Good buttons store the Show_rate preference as true. Good then
 * calls RateStarter and closes the host activity, Not Good opens the feedback alert, and Late only
 * closes everything. The context is cast to Activity by each button that ends the flow, so it must
 * be an Activity or those clicks throw ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.rating.RateStarter;

import java.util.Objects;

public class RateDialog extends Dialog {

    /**
     * Recipient and subject of the feedback email that sendFeedback builds when its OK button is
     * pressed.
     */
    public String email, subject;
    public Context context;
    /**
     * Field initializers, including mode = 0, run after super(context) and before this body, so
     * the mode passed in here replaces the 0.
     */
    public RateDialog(Context context, String email, String subject, int mode) {
        super(context);
        this.context = context;
        this.email = email;
        this.subject = subject;
        this.mode = mode;
    }

    /**
     * Opens a separate alert that outlives this dialog's dismiss(); either of its two buttons
     * finishes the host activity.
     */
    public final void sendFeedback() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, StyleRes.DialogTheme);
        builder.setTitle(context.getString(StringRes.title_dialog_feed_back));
        builder.setMessage(context.getString(StringRes.message_dialog_feed_back));

        builder.setPositiveButton(context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String[] recipients = {email};

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("message/rfc822");
                // EXTRA_EMAIL takes a String array, so the single address is wrapped in the
                // one-element recipients array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Enter your FeedBack");

                try {
                    context.startActivity(Intent.createChooser(emailIntent, "Send FeedBack..."));

                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(context,
                        "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                ((Activity) RateDialog.this.context).finish();
            }
        });
        builder.setNegativeButton(context.getString(StringRes.exit_app), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((Activity) RateDialog.this.context).finish();
            }
        });
        final AlertDialog alertDialog = builder.create();
        // With both flags off, touches outside the alert and the back key are ignored, so the user
        // must press one of the two buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public int mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show through; requireNonNull
        // throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (mode == 0)
            setContentView(LayoutRes.dialog_rate_app);
        if (mode == 1)
            setContentView(LayoutRes.dialog_rate_app);
        if (mode == 2)
            setContentView(LayoutRes.dialog_rate_app);

        // Whatever mode holds, this call leaves dialog_rate_app as the content, and the three
        // lookups below need it in place, or they return null and setOnClickListener throws.
        setContentView(LayoutRes.dialog_rate_app);
        TextView btnGood = findViewById(IdRes.btn_good);
        TextView btnNotGood = findViewById(IdRes.btn_not_good);
        TextView btnLate = findViewById(IdRes.btn_late);

        btnGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = preferences.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so finishing the activity right after still keeps the value.
                editor.putBoolean("Show_rate", true);
                editor.apply();

                RateStarter.start(context);
                Toast.makeText(context, "Thanks for rate and review ^^ ", Toast.LENGTH_LONG).show();
                dismiss();

                ((Activity) context).finish();
            }
        });

        btnNotGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("Show_rate", true);
                editor.apply();

                // The feedback alert is shown before this dialog is dismissed, and the activity
                // stays open until one of that alert's buttons is pressed.
                sendFeedback();
                dismiss();
            }
        });
        btnLate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two buttons, this one leaves Show_rate untouched.
                dismiss();
                ((Activity) context).finish();
            }
        });
    }
}
