package media.player;

public final class ReleaseConsumer implements y0.f_2 {
    public final c1.i0_2 state;
    public ReleaseConsumer(c1.i0_2 state) {
        super();
        this.state = state;
    }

    /**
     * Reads K from the held state at each call, so the current value is passed.
     */
    @Override
    public final void invoke(Object obj) {
        ((v0.i0_2) obj).E(this.state.K);
    }
}
