package styles;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/** A link written inline in markdown text ("[text](url)"): a tap opens [url]. */
public final class InlineLinkSpan extends ClickableSpan {
    public final String url;

    public InlineLinkSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
