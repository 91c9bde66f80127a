// Stands in for sentry-android-replay's TextLayout as the minified code implements it (the newer replay's
// interface, with line left/right edges and the dominant colour; 8.47's differs and is internal), member
// names as the minified code calls them: line count, line top, line bottom, line left, line right,
// dominant text colour.
package replay;

public interface TextLayout {
    int l();

    int a(int line);

    int g(int line);

    float r(int line);

    float m(int line);

    Integer n();
}
