package app.avatar;

/**
 * On resumption it saves the result, sets the top bit of label and re-enters
 * EndpointResolver.resolve with null arguments, passing itself as the continuation.
 */
public final class ResolveContinuation extends td.c_2 {
    public Object result;
    public int label;
    public final EndpointResolver this$0;

    public ResolveContinuation(EndpointResolver $this, td.c_2 continuation) {
        super(continuation);
        this.this$0 = $this;
    }

    @Override
    public final Object h(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, null, null, null, this);
    }
}
