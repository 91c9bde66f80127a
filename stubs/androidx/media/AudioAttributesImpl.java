// Stand-in for androidx.media's AudioAttributesImpl (androidx.media, not on Maven Central).
package androidx.media;

public interface AudioAttributesImpl {
    Object getAudioAttributes();
}
