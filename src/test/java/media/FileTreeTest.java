package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.filetree.FileTreeSequence;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTreeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Paths are given relative to root, so root itself appears as an empty string.
     */
    static List<String> names(File root, Iterable<?> files) {
        List<String> out = new ArrayList<>();
        for (Object f : files) out.add(root.toPath().relativize(((File) f).toPath()).toString());
        return out;
    }

    static Iterable<?> iterable(FileTreeSequence sequence) {
        // Lets a sequence be used in a for-each loop; each loop gets a fresh iterator.
        return sequence::iterator;
    }

    @Test
    public void walksTopDownAndBottomUpAndFilters() throws Exception {
        File root = tmp.newFolder("r");
        File sub = new File(root, "d");
        sub.mkdir();
        new File(sub, "b.txt").createNewFile();
        List<String> topDown = names(root, iterable(new FileTreeSequence(root, FileWalkDirection.TOP_DOWN)));
        // Top-down lists a directory before its contents; bottom-up lists contents first and the
        // root last.
        assertEquals(List.of("", "d", "d/b.txt"), topDown);
        List<String> bottomUp = names(root, iterable(new FileTreeSequence(root, FileWalkDirection.BOTTOM_UP)));
        assertEquals(List.of("d/b.txt", "d", ""), bottomUp);
        Function1<Object, Boolean> isFile = (Function1<Object, Boolean> & java.io.Serializable) f -> ((File) f).isFile();
        // Wrapping a sequence with a predicate keeps only the entries it accepts, here the regular
        // files.
        FileTreeSequence files = new FileTreeSequence(new FileTreeSequence(root, FileWalkDirection.TOP_DOWN), isFile);
        assertEquals(List.of("d/b.txt"), names(root, iterable(files)));
        Iterator<?> it = files.iterator();
        it.next();
        assertFalse(it.hasNext());
        // An exhausted iterator throws instead of returning null.
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void singleFileAndMissingStart() throws Exception {
        File file = tmp.newFile("one");
        // A plain file as the start yields just that file.
        assertEquals(List.of(""), names(file, iterable(new FileTreeSequence(file, FileWalkDirection.TOP_DOWN))));
        Iterator<?> missing = new FileTreeSequence(new File(tmp.getRoot(), "none"), FileWalkDirection.BOTTOM_UP).iterator();
        // A start that does not exist yields nothing.
        assertFalse(missing.hasNext());
        assertThrows(NoSuchElementException.class, missing::next);
    }
}
