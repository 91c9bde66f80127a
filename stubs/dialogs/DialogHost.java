// Stand-in for Google Play services' internal update-dialog host (obfuscated there; the minified tree names it
// dialogs.DialogHost; only its type is used).
package dialogs;

public interface DialogHost {
}
