package media.player;

public final class ActionConsumer implements y0.f_2 {
    // Selects which action invoke performs
    public final int kind;
    public final int value;

    /**
     * This constructor selects kind 0, which passes value to s.
     */
    public ActionConsumer(int input) {
        this.kind = 0;
        this.value = input;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: {
                int value = this.value;
                ((v0.i0_2) obj).s(value);
                return;
            }
            default: {
                d1.k_2 state = (d1.k_2) obj;
                int value = this.value;
                // Only value 1 sets u; other values leave it unchanged.
                if (value == 1) {
                    state.u = true;
                }
                state.k = value;
                return;
            }
        }
    }

    /**
     * Selects kind 1; of the arguments, only input is stored.
     */
    public ActionConsumer(d1.a_2 collector, int input, v0.j0_2 oldInfo, v0.j0_2 newInfo) {
        this.kind = 1;
        this.value = input;
    }
}
