/*
 * Holds one OptionsHolder reference; both constructor branches store the given source identically,
 * so kind has no effect.
 */
package webview.channel;

import app.tasks.OptionsHolder;

public final class SourceHolder {
    public final OptionsHolder source;

    public SourceHolder(OptionsHolder source, int kind) {
        switch (kind) {
            case 1:
                this.source = source;
                return;
            default:
                this.source = source;
                return;
        }
    }
}
