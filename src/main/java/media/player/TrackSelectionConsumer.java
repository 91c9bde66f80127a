package media.player;

public final class TrackSelectionConsumer implements y0.f_2, v1.l_2 {

    public TrackSelectionConsumer(v1.i_2 selector) {
        this.selector = selector;
    }

    @Override
    public final k6.b1_2 b(int rendererIndex, v0.p0 group, int[] support) {
        k6.c0_2 builder = k6.g0.k();
        for (int i = 0; i < group.a; i++) {
            builder.a(new v1.f_2(rendererIndex, group, i, this.selector, support[i]));
        }
        return builder.g();
    }

    @Override
    public final void invoke(Object obj) {
        ((v0.i0_2) obj).l(this.selector);
    }
    public final v1.i_2 selector;
}
