// Stand-in (unidentified library type): a section a list of entries belongs to.
package listing;

public class Section {
}
