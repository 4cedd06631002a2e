/*
 * Click listener whose behaviour depends on the type code and whose owner and extra objects are
 * cast per case. Types 0 and 1 open the privacy policy and terms pages in a Custom Tab from the
 * settings screen. Any other type passes the objects and the view on to bb.b.
 */
package app.ui;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ironsource.bb;
import com.soltania.inshort.activity.SettingActivity;

import java.util.Objects;

public final class UrlClickListener implements View.OnClickListener {
    public final int type;

    /**
     * For types 0 and 1, owner must be a SettingActivity and extra a CustomTabsIntent. Otherwise
     * they must be a bb and a bb.b_2, or the casts throw ClassCastException.
     */
    public final Object owner;
    public final Object extra;

    public UrlClickListener(int i, Object owner, Object extra) {
        this.type=i;
        this.owner=owner;
        this.extra=extra;

    }

    @Override
    public final void onClick(View view) {

        Object ownerObject=owner;

        Object extraObject=extra;


        switch (this.type) {
            case 0:
                Objects.requireNonNull((SettingActivity)ownerObject);


                ((CustomTabsIntent)extraObject).launchUrl((SettingActivity)ownerObject, Uri.parse("https://publisher.example/privacy-policy"));
                return;

            case 1:
                Objects.requireNonNull(((SettingActivity)ownerObject));
                ((CustomTabsIntent)extraObject).launchUrl(((SettingActivity)ownerObject), Uri.parse("https://publisher.example/terms-and-conditions"));
                return;


            default:

                // All other type values take this branch.
                bb.b((bb)ownerObject, (bb.b_2)extraObject, view);

                return;
        }

    }


}
