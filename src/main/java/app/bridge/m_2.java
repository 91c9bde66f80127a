package app.bridge;

import cd.v_2;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class m_2 extends a_2 implements ib.k_2 {
    public static final Logger x = Logger.getLogger(m_2.class.getName());
    public final zb.d_2 v = new zb.d_2(m_2.x);
    public final v_2 w;

    public m_2(zc.b_2 descriptor, v_2 storage) {
        super(descriptor);
        this.w = storage;
    }

    @Override
    public final void b(long value, fb.c_2 attributes) {
        lb.a_2 context = lb.a_2.a();
        // Negative values are logged at warning level and dropped, never stored, since a counter
        // may only increase.
        if (value < 0L) {
            Level level = Level.WARNING;
            String message = "Counters can only increase. Instrument " + u.c + " has recorded a negative value.";
            this.v.k(level, message, null);
            return;
        }
        // Stores the value together with the context that was current when this call began.
        this.w.a(value, attributes, context);
    }
}
