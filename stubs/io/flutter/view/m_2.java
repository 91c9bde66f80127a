// Stand-in for the Flutter embedding's accessibility node of a platform view (the tree names it m_2): what an
// accessibility delegate fills a node's info from.
package io.flutter.view;

public class m_2 {
}
