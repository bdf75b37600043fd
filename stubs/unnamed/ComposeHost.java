// Stand-in for the Compose UI host view (ComposeView): it composes a (composer, changed) lambda
// with its own composer and shows the UiNode tree as Android views (LinearLayout, TextView,
// ImageView with its description, Button, EditText under its label), and composes again on the
// main thread when a state read while composing is written.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ComposeHost extends LinearLayout {
    /** A field node without a handler, current while a field's view is being updated. */
    private static final UiNode QUIET = new UiNode("field");
    private final BinaryOp content;
    private final Composer composer = new ComposeContext();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean pending;

    public ComposeHost(Context context, BinaryOp content) {
        super(context);
        this.content = content;
        f6.b.provide(context);
        setOrientation(VERTICAL);
        // Writes merge into one recompose posted to the main thread, where Compose's Recomposer
        // waits for the next frame of its frame clock.
        composer.onInvalidate = () -> {
            synchronized (this) {
                if (pending) return;
                pending = true;
            }
            main.post(this::recompose);
        };
        // Composes at once in the constructor, where ComposeView waits until the view is attached
        // to a window.
        recompose();
    }

    public void recompose() {
        synchronized (this) { pending = false; }
        UiNode root = composer.compose(content);
        fill(this, root);
    }

    private void fill(ViewGroup group, UiNode node) {
        int i = 0;
        for (UiNode child : node.children) {
            View old = i < group.getChildCount() ? group.getChildAt(i) : null;
            View view = show(child, old);
            if (view != old) {
                if (old != null) group.removeViewAt(i);
                group.addView(view, i);
            }
            i++;
        }
        while (group.getChildCount() > i) group.removeViewAt(i);
    }

    private View show(UiNode node, View old) {
        Context c = getContext();
        switch (node.kind) {
            case "text": {
                TextView v = old != null && old.getClass() == TextView.class ? (TextView) old : new TextView(c);
                v.setText(node.text);
                return v;
            }
            case "icon": {
                ImageView v = old instanceof ImageView ? (ImageView) old : new ImageView(c);
                v.setContentDescription(node.desc);
                return v;
            }
            case "button": {
                Button v = old instanceof Button ? (Button) old : new Button(c);
                v.setText(node.text);
                v.setContentDescription(node.desc);
                v.setEnabled(node.enabled);
                v.setOnClickListener(x -> call(node.onClick));
                return v;
            }
            case "field":
                return field(node, old);
            default: {
                LinearLayout v = old != null && old.getClass() == LinearLayout.class && old.getTag() == null
                        ? (LinearLayout) old : new LinearLayout(c);
                v.setOrientation(node.vertical ? VERTICAL : HORIZONTAL);
                fill(v, node);
                return v;
            }
        }
    }

    /** A field shows as its label above an EditText whose typed text goes to the change handler. */
    private View field(UiNode node, View old) {
        LinearLayout box;
        EditText edit;
        if (old instanceof LinearLayout && old.getTag() instanceof UiNode[]) {
            box = (LinearLayout) old;
            edit = (EditText) box.getChildAt(1);
        } else {
            box = new LinearLayout(getContext());
            box.setOrientation(VERTICAL);
            box.setTag(new UiNode[1]);
            box.addView(new TextView(getContext()));
            edit = new EditText(getContext());
            box.addView(edit);
            edit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int d) { }
                public void onTextChanged(CharSequence s, int a, int b, int d) { }
                public void afterTextChanged(Editable s) {
                    UiNode now = ((UiNode[]) box.getTag())[0];
                    if (now.onChange != null && !s.toString().equals(now.text)) now.onChange.h(s.toString());
                }
            });
        }
        UiNode[] holder = (UiNode[]) box.getTag();
        holder[0] = QUIET;
        ((TextView) box.getChildAt(0)).setText(node.label);
        edit.setHint(node.placeholder);
        edit.setEnabled(node.enabled);
        edit.setInputType(InputType.TYPE_CLASS_TEXT | (node.password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
        String text = node.text == null ? "" : node.text;
        if (!text.equals(edit.getText().toString())) edit.setText(text);
        holder[0] = node;
        return box;
    }

    static void call(Object f) {
        if (f instanceof Supplier) ((Supplier) f).produce();
        else if (f instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) f).invoke();
        else if (f instanceof Runnable) ((Runnable) f).run();
    }
}
