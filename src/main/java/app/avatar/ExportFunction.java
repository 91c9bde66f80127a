package app.avatar;

import java.util.Map;
import java.util.function.BiFunction;

/**
 * Two behaviours share one class: kind 0 forwards to a PairFunction payload, any other kind treats
 * the payload as an exporter and its arguments as a request and an item count.
 */
public final class ExportFunction implements BiFunction {
	public final int kind;
	public final Object payload;

	public ExportFunction(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	public final Object apply(Object arg1, Object arg2) {
		try {
			switch (this.kind) {
				case 0:
					return (nd.g_2) ((PairFunction) this.payload).invoke(arg1, arg2);
				default: {
					qb.b_2 exporter = (qb.b_2) this.payload;
					rb.e_2 exportRequest = (rb.e_2) arg1;
					int itemCount = (Integer) arg2;
					kc.b_2 result;
					// When the exporter's flag is set, the fixed result is returned and nothing is
					// counted or sent.
					if (exporter.b.get()) {
						result = kc.b_2.f;
					} else {
						ob.b_2 exporterMetrics = exporter.e;
						long seenCount = itemCount;
						ib.k_2 seenCounter = exporterMetrics.g;
						// The seen counter is built lazily on first export and cached on the
						// metrics object, so later calls reuse it.
						if (seenCounter == null) {
							seenCounter = exporterMetrics.b().c(exporterMetrics.b + ".exporter.seen").build();
							exporterMetrics.g = seenCounter;
						}
						seenCounter.b(seenCount, exporterMetrics.d);
						result = new kc.b_2();
						zb.d_2 sender = exporter.d;
						int contentLength = exportRequest.a();
						qb.a_2 responseHandler = new qb.a_2(exporter, result, itemCount, 0);
						qb.a_2 errorHandler = new qb.a_2(exporter, result, itemCount, 1);
						a8.z_2 requestBuilder = new a8.z_2();
						requestBuilder.u = (ef.n_2) sender.v;
						((Map) ((cd.d_2) sender.w).get()).forEach(new EntryConsumer(4, requestBuilder));
						requestBuilder.x("POST", new ef.t_2(exportRequest, contentLength, (ef.p_2) sender.x));
						// the HTTP call itself runs with instrumentation suppressed
						lb.a_2 context = lb.a_2.a().b(gb.e_2.a, Boolean.TRUE);
						// The scope must be closed on both paths; on failure a close error is
						// attached as suppressed so the send error stays primary.
						AutoCloseable scope = lb.e_2.b.a(context);
						try {
							ef.r_2 client = (ef.r_2) sender.u;
							com.google.crypto.tink.internal.q_2 httpRequest = requestBuilder.g();
							new jf.h_2(client, httpRequest, false).e(new ma.t_2(22, errorHandler, responseHandler));
						} catch (Throwable error) {
							try {
								scope.close();
							} catch (Throwable closeError) {
								error.addSuppressed(closeError);
							}
							throw error;
						}
						scope.close();
					}
					return result;
				}
			}
		} catch (Throwable thrown) {
			// Checked exceptions are rethrown unchanged without being wrapped, since apply cannot
			// declare them.
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
