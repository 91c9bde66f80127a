package progress;

/** Receives an avatar load's progress (0 to 1) and its failure, to pass them on to Dart. */
public interface ProgressSink {
    /**
     * progress runs from 0 to 1, so 0.5 is half loaded.
     */
    void onProgress(double progress);

    void onError(String code, String message, Object details);
}
