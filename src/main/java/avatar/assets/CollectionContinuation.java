/*
 * Holds the state of a suspended downloadAssets call on AvatarManager; its fields keep
 * collections, an iterator, the report and scalar values between resumptions. Calling h stores the
 * resumed result, flags the label and re-enters downloadAssets with this object as its last
 * argument and null or false in the other positions.
 */
package avatar.assets;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends td.c_2 {
    public Object thirdValue;
    public Object fourthValue;
    public Object fifthValue;
    public DownloadReport report;
    public Collection firstCollection;
    public Iterator iterator;
    public Collection secondCollection;
    public boolean flag;
    public long number;
    public Object result;
    public int label;
    public String name;
    public Object firstValue;
    public Object secondValue;
    public final AvatarManager manager;

    public CollectionContinuation(AvatarManager manager, td.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.downloadAssets(null, null, null, null, false, this);
    }
}
