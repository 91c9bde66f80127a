/*
 * BiFunction adapter with two kinds: kind 0 calls a Kotlin two-argument function whose result must
 * be a Pair, and any other kind passes a Marshaler and an Integer to HttpExporter.export.
 */
package app.avatar;

import io.opentelemetry.exporter.internal.http.HttpExporter;
import io.opentelemetry.exporter.internal.marshal.Marshaler;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import java.util.function.BiFunction;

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
					return (Pair) ((Function2) this.payload).invoke(arg1, arg2);
				default: {
					return ((HttpExporter) this.payload).export((Marshaler) arg1, (Integer) arg2);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The cast is erased, so the original throwable, checked or not, is rethrown without wrapping;
	 * the return type lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
