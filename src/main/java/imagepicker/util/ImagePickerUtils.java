/*
 * Gathers static helpers and several callback implementations in one class. A shared timeout queue
 * is filled by scheduleTimeout and drained by awaitNextTimeout; both use the lock and condition
 * held statically on WatchdogTimeout, and scheduleTimeout starts a daemon watchdog thread the
 * first time the queue head is missing. Picked content URIs are copied into a fresh cache
 * subdirectory, with names passed through sanitizeFileName and extensions taken from
 * getFileExtension. Native libraries are located by scanning the lib/<abi>/ entries of the base
 * and split APKs listed by getApkPaths. The remaining methods turn load errors into retry
 * decisions, create and start MediaCodec instances, map operator strings and log install results.
 */
package imagepicker.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Surface;
import android.webkit.MimeTypeMap;

import com.getkeepsafe.relinker.ReLinkerInstance;
import app.media2.CodecHolder;

import timeout.Watchdog;

import featureflags.FilterOperator;
import com.posthog.internal.PostHogDateProvider;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.google.common.collect.ImmutableList;

import media.player.BundleMapper;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/**
 * Static helpers for file handling and URI parsing, together with several
 * small callback implementations.
 */
public final class ImagePickerUtils implements MediaCodecAdapter.Factory, time.TimeSource,
		Loader.Callback<Loader.Loadable>, moduleloading.VersionSelector, remote.ClientCall, profiling.DiagnosticsListener {

	/**
	 * Ignores its argument and behaves exactly like the no-argument constructor.
	 */
	public ImagePickerUtils(Object ignored) {
	}

	public ImagePickerUtils() {
	}

	/**
	 * Schedules a timeout for the given instance.
	 * <p>
	 * Starts the watchdog thread on first use, computes the instant at which the
	 * instance times out and inserts it into the queue sorted by that instant.
	 *
	 * @param timeoutInstance The instance to be scheduled.
	 * @param deadlineNanos   The timeout in nanoseconds from the current system time,
	 *                        or 0 for none.
	 * @param hasDeadlineSet  Flag indicating if the instance also has a deadline.
	 * @throws AssertionError If neither a timeout nor a deadline is given.
	 */
	public static final void scheduleTimeout(timeout.WatchdogTimeout timeoutInstance, long deadlineNanos, boolean hasDeadlineSet) {
		// Callers must already hold WatchdogTimeout.lock, because signalling a ReentrantLock
		// condition without holding the lock throws IllegalMonitorStateException.
		ReentrantLock lock = timeout.WatchdogTimeout.lock;
		// Creates the sentinel head node and the watchdog thread only while head is null, so a
		// later call reuses both.
		if (timeout.WatchdogTimeout.head == null) {
			timeout.WatchdogTimeout.head = new timeout.WatchdogTimeout();
			Thread watchdog = new Watchdog("Okio Watchdog");
			// A daemon thread does not keep the JVM alive once every other thread has finished.
			watchdog.setDaemon(true);
			watchdog.start();
		}

		long currentNanoTime = System.nanoTime();
		// Example: with now = 0, deadlineNanos = 5_000_000 and a deadline 2_000_000 ns away,
		// min(5_000_000, 2_000_000) + 0 gives timeoutAt = 2_000_000.
		if (deadlineNanos != 0L && hasDeadlineSet) {
			// Use whichever comes first: the timeout or the deadline.
			timeoutInstance.timeoutAt = Math.min(deadlineNanos, timeoutInstance.deadlineNanoTime() - currentNanoTime) + currentNanoTime;
		} else if (deadlineNanos != 0L) {
			// Only a relative timeout is set, so it is turned into an absolute nanoTime instant.
			timeoutInstance.timeoutAt = deadlineNanos + currentNanoTime;
		} else if (hasDeadlineSet) {
			// deadlineNanoTime is already an absolute instant, so it is stored unchanged.
			timeoutInstance.timeoutAt = timeoutInstance.deadlineNanoTime();
		} else {
			// An instance with neither a timeout nor a deadline has nothing to wait for and must
			// not be scheduled.
			throw new AssertionError();
		}

		// Positions are compared as differences from the current nanoTime rather than as raw
		// instants, so ordering stays correct even if nanoTime values overflow.
		long remainingTimeout = timeoutInstance.timeoutAt - currentNanoTime;

		// Insert the timeout instance into the queue, sorted by time.
		timeout.WatchdogTimeout nextInQueue = timeout.WatchdogTimeout.head;
		nextInQueue.getClass();
		// Walks forward until the next node times out strictly later, so an entry with an equal
		// timeout goes after the existing ones and keeps FIFO order.
		while (true) {
			timeout.WatchdogTimeout nextNode = nextInQueue.next;
			if (nextNode == null) {
				break;
			}
			if (remainingTimeout < nextNode.timeoutAt - currentNanoTime) {
				break;
			}
			nextInQueue = nextNode;
		}

		// Splices the instance in between nextInQueue and its old successor.
		timeoutInstance.next = nextInQueue.next;
		nextInQueue.next = timeoutInstance;

		// If this timeout instance is first, notify the watchdog thread.
		if (nextInQueue == timeout.WatchdogTimeout.head) {
			timeout.WatchdogTimeout.condition.signal();
		}
	}

	/**
	 * Takes the next timeout from the queue and returns it.
	 * <p>
	 * Waits for the first queued instance to reach its timeout. If the queue stays
	 * empty for the whole idle period, the queue head itself is returned.
	 *
	 * @return The timed-out instance, the queue head when idle, or null if nothing timed out yet.
	 * @throws InterruptedException If the current thread is interrupted during the wait.
	 */
	public static timeout.WatchdogTimeout awaitNextTimeout() throws InterruptedException {
		// Must run with WatchdogTimeout.lock held, since both awaits release and reacquire that
		// lock.
		timeout.WatchdogTimeout queueHead = timeout.WatchdogTimeout.head;
		queueHead.getClass();
		timeout.WatchdogTimeout firstTimeout = queueHead.next;

		// Empty queue: waits up to idleTimeoutMillis for scheduleTimeout to signal a new entry.
		if (firstTimeout == null) {
			// Holds a System.nanoTime reading despite its name, so it can be compared with
			// idleTimeoutNanos.
			long startMilliseconds = System.nanoTime();
			timeout.WatchdogTimeout.condition.await(timeout.WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
			timeout.WatchdogTimeout headNode = timeout.WatchdogTimeout.head;
			headNode.getClass();
			boolean isHeadEmpty = headNode.next == null;
			// The await can end early on a signal or a spurious wake-up, so elapsed time is
			// measured again instead of being assumed.
			boolean timeElapsed = System.nanoTime() - startMilliseconds >= timeout.WatchdogTimeout.idleTimeoutNanos;

			// Returning head means the queue stayed empty for the whole idle period; null tells
			// the caller to call again.
			if (isHeadEmpty && timeElapsed) {
				return timeout.WatchdogTimeout.head;
			}
			return null;
		}

		long startNanoTime = System.nanoTime();
		long waitDuration = firstTimeout.timeoutAt - startNanoTime;

		// The first entry is not yet due, so this waits only until its instant and returns null,
		// because the queue may change during the wait.
		if (waitDuration > 0) {
			timeout.WatchdogTimeout.condition.await(waitDuration, TimeUnit.NANOSECONDS);
			return null;
		}

		// The next node has reached its deadline, remove it from the queue.
		timeout.WatchdogTimeout headToUpdate = timeout.WatchdogTimeout.head;
		headToUpdate.getClass();
		headToUpdate.next = firstTimeout.next;
		firstTimeout.next = null;
		firstTimeout.state = 2;

		return firstTimeout;
	}

	/**
	 * A null argument is ignored and IOException from close is swallowed; runtime exceptions still
	 * propagate.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Wraps codec creation in a trace section named after the codec, so creation time shows up per
	 * codec in system traces.
	 */
	public static MediaCodec createCodec(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration codecInfo) throws IOException {
		String codecName = codecInfo.codecInfo.name;
		String sectionName = "createCodec:" + codecName;
		Trace.beginSection(sectionName);
		MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
		Trace.endSection();
		return mediaCodec;
	}

	/**
	 * Marshalls the given list of {@link Bundle bundles} together with a long value
	 * into a byte array.
	 */
	public static byte[] marshallBundles(long state, ImmutableList bundles) {
		// Each list element is converted to a Bundle by the mapper, then the list is stored under
		// key "c" and the long under key "d".
		BundleMapper mappingFunction = new BundleMapper(13);
		ArrayList<Bundle> arrayList = new ArrayList<>(bundles.size());
		for (Object obj : bundles) {
			arrayList.add((Bundle) mappingFunction.apply(obj));
		}
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("c", arrayList);
		bundle.putLong("d", state);
		Parcel parcel = Parcel.obtain();
		parcel.writeBundle(bundle);
		// The byte array is taken before the Parcel is returned to the pool, so it remains valid
		// after recycle.
		byte[] marshalledBytes = parcel.marshall();
		parcel.recycle();
		return marshalledBytes;
	}

	/**
	 * Returns a holder that owns the open ZipFile and the matching entry, so the caller is
	 * responsible for closing it; abis are checked in array order and the first match wins.
	 */
	public static CodecHolder findNativeLibrary(Context context, String[] abis, String libraryFileName, ReLinkerInstance bufferFile) {
		for (String apkPath : getApkPaths(context)) {
			ZipFile zipFile = null;
			// Tries to open each APK up to five times and skips that APK if every attempt throws.
			for (int i = 0; i < 5; i++) {
				try {
					// Mode 1 is ZipFile.OPEN_READ.
					zipFile = new ZipFile(new File(apkPath), 1);
					break;
				} catch (IOException unused) {
				}
			}
			if (zipFile != null) {
				for (int attempt = 0; attempt < 5; attempt++) {
					for (String abi : abis) {
						char separator = File.separatorChar;
						// Example: abi "arm64-v8a" and "libfoo.so" give "lib/arm64-v8a/libfoo.so"
						// on Android, where the separator is '/'.
						String entryPath = "lib" + separator + abi + separator + libraryFileName;
						bufferFile.log("Looking for %s in APK %s...", new Object[]{entryPath, apkPath});
						ZipEntry entry = zipFile.getEntry(entryPath);
						if (entry != null) {
							CodecHolder codecHolder = new CodecHolder(29, false);
							codecHolder.zipFile = zipFile;
							codecHolder.zipEntry = entry;
							return codecHolder;
						}
					}
				}
				// No ABI matched in this APK, so its ZipFile is closed before the next APK path is
				// tried.
				try {
					zipFile.close();
				} catch (IOException unused2) {
				}
			}
		}
		// Reached only when no APK contains the library under any of the given ABIs.
		return null;
	}

	/**
	 * Matching is exact and case-sensitive; null input yields null and any unlisted string yields
	 * UNKNOWN.
	 */
	public static FilterOperator parseOperator(String operatorName) {
		if (operatorName == null) {
			return null;
		}
		switch (operatorName) {
			case "is_not":
				return FilterOperator.IS_NOT;
			case "gt":
				return FilterOperator.GT;
			case "lte":
				return FilterOperator.LTE;
			case "in":
				return FilterOperator.IN;
			case "lt":
				return FilterOperator.LT;
			case "regex":
				return FilterOperator.REGEX;
			case "is_set":
				return FilterOperator.IS_SET;
			case "icontains":
				return FilterOperator.ICONTAINS;
			case "not_icontains":
				return FilterOperator.NOT_ICONTAINS;
			case "not_starts_with":
				return FilterOperator.NOT_STARTS_WITH;
			case "is_not_set":
				return FilterOperator.IS_NOT_SET;
			case "exact":
				return FilterOperator.EXACT;
			case "flag_evaluates_to":
				return FilterOperator.FLAG_EVALUATES_TO;
			case "not_ends_with":
				return FilterOperator.NOT_ENDS_WITH;
			case "ends_with":
				return FilterOperator.ENDS_WITH;
			case "gte":
				return FilterOperator.GTE;
			case "is_date_after":
				return FilterOperator.IS_DATE_AFTER;
			case "semver_lte":
				return FilterOperator.SEMVER_LTE;
			case "semver_tilde":
				return FilterOperator.SEMVER_TILDE;
			case "not_regex":
				return FilterOperator.NOT_REGEX;
			case "starts_with":
				return FilterOperator.STARTS_WITH;
			case "is_date_before":
				return FilterOperator.IS_DATE_BEFORE;
			case "semver_lt":
				return FilterOperator.SEMVER_LT;
			case "semver_gt":
				return FilterOperator.SEMVER_GT;
			case "semver_wildcard":
				return FilterOperator.SEMVER_WILDCARD;
			case "semver_gte":
				return FilterOperator.SEMVER_GTE;
			case "semver_eq":
				return FilterOperator.SEMVER_EQ;
			case "semver_neq":
				return FilterOperator.SEMVER_NEQ;
			case "semver_caret":
				return FilterOperator.SEMVER_CARET;
		}
		return FilterOperator.UNKNOWN;
	}

	/**
	 * Assumes the load error is an IOException. Only HTTP 403, 404, 410, 416, 500 and 503 lead to
	 * a fallback; everything else, and those codes with no fallback available, yield null.
	 */
	public static LoadErrorHandlingPolicy.FallbackSelection getRetryPolicy(LoadErrorHandlingPolicy.FallbackOptions errorHandlingPolicy, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
		IOException exception = (IOException) loadErrorInfo.exception;
		if (exception instanceof HttpDataSource.InvalidResponseCodeException) {
			int statusCode = ((HttpDataSource.InvalidResponseCodeException) exception).responseCode;
			if (statusCode == 403 || statusCode == 404 || statusCode == 410 || statusCode == 416
					|| statusCode == 500 || statusCode == 503) {
				// Fallback type 1 is preferred and excluded for 300000 ms (5 minutes); type 2 is
				// used only when type 1 is unavailable and is excluded for 60000 ms (1 minute).
				if (errorHandlingPolicy.isFallbackAvailable(1)) {
					return new LoadErrorHandlingPolicy.FallbackSelection(1, 300000L);
				}
				if (errorHandlingPolicy.isFallbackAvailable(2)) {
					return new LoadErrorHandlingPolicy.FallbackSelection(2, 60000L);
				}
			}
		}
		return null;
	}

	/**
	 * Returns a dot-prefixed, sanitized extension such as ".png", or null when none can be found;
	 * any exception, including one caused by a null scheme, also yields null.
	 */
	public static String getFileExtension(Context context, Uri uri) {
		String extension;
		try {
			if (uri.getScheme().equals("content")) {
				final ContentResolver contentResolver = context.getContentResolver();
				MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
				// Content URIs carry no reliable extension in their path, so the extension is
				// derived from the MIME type the resolver reports.
				extension = mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));
			} else {
				// Other URIs take the extension from their path, rebuilt as a file URI.
				extension = MimeTypeMap.getFileExtensionFromUrl(
						Uri.fromFile(new File(uri.getPath())).toString()
				);
			}
			if (extension == null || extension.isEmpty()) {
				return null;
			}
			return "." + ImagePickerUtils.sanitizeFileName(extension);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Copies the content behind a URI to a file in a new temporary cache directory.
	 *
	 * @param context the application context
	 * @param uri     the URI to copy
	 * @return the path of the copied temporary cache file, or {@code null} if the copy operation
	 * failed.
	 */
	public static String copyUriToCacheFile(Context context, Uri uri) {
		// The input stream is opened first, so a URI that cannot be read fails before any
		// directory is created.
		try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
			// A random UUID subdirectory keeps two picks with the same display name from
			// overwriting each other.
			String uuid = UUID.randomUUID().toString();
			File tempDirectory = new File(context.getCacheDir(), uuid);
			tempDirectory.mkdir();
			tempDirectory.deleteOnExit();
			String fileName = null;
			// Retrieve file name from Uri (if available)
			try (Cursor returnCursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
				// The display name is sanitized because it comes from the content provider and
				// could contain path segments.
				if (returnCursor != null && returnCursor.moveToFirst() && returnCursor.getColumnCount() >= 1) {
					fileName = ImagePickerUtils.sanitizeFileName(returnCursor.getString(0));
				}
			}
			final String fileExtension = ImagePickerUtils.getFileExtension(context, uri);
			// Without a display name the file becomes "image_picker" plus the resolved extension,
			// or ".jpg" if none was found.
			if (fileName == null) {
				Log.w("FileUtils", "Cannot get file name for " + uri);
				fileName = "image_picker" + (fileExtension == null ? ".jpg" : fileExtension);
			} else if (fileExtension != null) {
				// Replaces any existing extension with the resolved one; for example "photo.heic"
				// with ".jpg" becomes "photo.jpg", and "notes" becomes "notes.jpg".
				int lastDotIndex = fileName.lastIndexOf('.');
				if (lastDotIndex >= 0) {
					fileName = fileName.substring(0, lastDotIndex);
				}
				fileName += fileExtension;
			}
			String path = new File(tempDirectory, fileName).getPath();
			String canonicalPath = tempDirectory.getCanonicalPath();
			File file = new File(path);
			// Canonical paths resolve "..", so this confirms the final file still lies inside the
			// new cache directory.
			if (!file.getCanonicalPath().startsWith(canonicalPath)) {
				logging.Logs.warn(
						"Trying to open path outside of the expected directory. File: ",
						file.getCanonicalPath(),
						" was expected to be within directory: ",
						canonicalPath,
						"."
				);
				file = null;
			}

			try (OutputStream tempFileStream = new FileOutputStream(file)) {
				// Copy the file content in the new cache directory.
				byte[] buffer = new byte[4 * 1024];
				int read;
				while ((read = inputStream.read(buffer)) != -1) {
					tempFileStream.write(buffer, 0, read);
				}
				tempFileStream.flush();
				return file.getPath();
			}
		} catch (IOException | SecurityException | IllegalArgumentException e) {
			// Any I/O, permission or argument failure gives null instead of a path.
			return null;
		}
	}

	/**
	 * Returns -9223372036854775807 (one above Long.MIN_VALUE) for errors that a retry would not
	 * fix; any other error gets a delay that grows with errorCount.
	 */
	public static long getRetryDelayMs(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
		IOException exception = (IOException) loadErrorInfo.exception;
		if (exception instanceof ParserException
				|| exception instanceof FileNotFoundException
				|| exception instanceof HttpDataSource.CleartextNotPermittedException
				|| exception instanceof Loader.UnexpectedLoaderException) {
			return -9223372036854775807L;
		}
		Throwable cause = exception;
		// Walks the entire cause chain, so a DataSourceException with reason 2008 is found even
		// when it is wrapped.
		while (cause != null) {
			if (cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008) {
				return -9223372036854775807L;
			}
			cause = cause.getCause();
		}
		// Linear backoff capped at 5 s: errorCount 1 gives 0, 2 gives 1000, 4 gives 3000, and 7
		// gives min(6000, 5000) = 5000.
		return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
	}

	/**
	 * Lists all ABIs available in the running application for the requested library. If the
	 * library does not have any native code, this method returns an empty array.
	 *
	 * @param context     The context to get the APK paths from.
	 * @param libraryName The library file to search for (for example {@code "libgame.so"}).
	 * @return A list of ABIs where there is native code available for this library.
	 */
	public static String[] findLibraryAbis(Context context, String libraryName) {
		char separator = File.separatorChar;
		// Captures the directory name between "lib/" and "/<libraryName>"; for example
		// "lib/x86_64/libgame.so" yields "x86_64".
		Pattern abiPattern = Pattern.compile("lib" + separator + "([^\\" + separator + "]*)" + separator + libraryName);
		// A set removes ABIs that appear in more than one APK; the returned array has no defined
		// order.
		HashSet<String> abis = new HashSet<>();
		for (String apkPath : getApkPaths(context)) {
			ZipFile file;
			// An APK that cannot be opened is skipped, not treated as an error.
			try {
				file = new ZipFile(new File(apkPath), 1);
			} catch (IOException e) {
				continue;
			}
			Enumeration<? extends ZipEntry> entries = file.entries();
			while (entries.hasMoreElements()) {
				String entry = entries.nextElement().getName();
				Matcher m = abiPattern.matcher(entry);
				if (m.matches()) {
					abis.add(m.group(1));
				}
			}
			closeQuietly(file);
		}
		return abis.toArray(new String[abis.size()]);
	}

	/**
	 * Linear search by each type's value; a null name never matches, so it returns false.
	 */
	public static boolean isKnownType(String name) {
		evaluation.EvaluationType match = null;
		for (evaluation.EvaluationType type : evaluation.EvaluationType.values()) {
			if (type.value.equals(name)) {
				match = type;
				break;
			}
		}
		return match != null;
	}

	/**
	 * Falls back to the system clock when no time provider is given.
	 */
	public static String nextUniqueId(PostHogDateProvider timeProvider) {
		long current = (timeProvider != null)
				? timeProvider.currentTimeMillis()
				: System.currentTimeMillis();

		// Scaling milliseconds by 1_000_000 leaves room for many ids within one millisecond before
		// the next millisecond's base is reached.
		long candidate = current * 1_000_000L;
		long lastValue;
		long nextValue;

		// Strictly increasing, even when called several times within the same time unit.
		do {
			lastValue = ids.UniqueIds.lastValue.get();
			nextValue = (candidate > lastValue) ? candidate : (lastValue + 1);
		} while (!ids.UniqueIds.lastValue.compareAndSet(lastValue, nextValue));

		return String.valueOf(nextValue);
	}

	/**
	 * Keeps only the text after the last '/' and then turns each remaining ".." into "_"; for
	 * example "../../a..b" becomes "a..b" and then "a_b".
	 */
	public static String sanitizeFileName(String value) {
		if (value == null) {
			return null;
		}

		String[] exploits = new String[]{"..", "/"};

		// Path Traversal
		String[] pathParts = value.split("/");
		// split drops trailing empty strings, so "dir/name/" keeps "name" rather than an empty
		// last segment.
		value = pathParts[pathParts.length - 1];

		// Remove not allowed exploits
		for (String exploit : exploits) {
			value = value.replace(exploit, "_");
		}

		return value;
	}

	/**
	 * The base APK always comes first, followed by any split APKs in the order the system lists
	 * them.
	 */
	public static String[] getApkPaths(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		String[] splitSourceDirs = applicationInfo.splitSourceDirs;
		if (splitSourceDirs == null || splitSourceDirs.length == 0) {
			return new String[]{applicationInfo.sourceDir};
		}
		String[] apkPaths = new String[1 + splitSourceDirs.length];
		apkPaths[0] = applicationInfo.sourceDir;
		System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);
		return apkPaths;
	}

	@Override
	public moduleinfo.SupportInfo selectModule(Context context, String moduleId, moduleloading.ComponentLoader loader) {
		moduleinfo.SupportInfo info = new moduleinfo.SupportInfo();
		int localVersion = loader.getLocalVersion(context, moduleId);
		info.localVersion = localVersion;
		if (localVersion != 0) {
			info.selection = -1;
		} else {
			int remoteVersion = loader.getRemoteVersion(context, moduleId, true);
			info.remoteVersion = remoteVersion;
			if (remoteVersion != 0) {
				info.selection = 1;
			}
		}
		return info;
	}

	@Override
	public void accept(Object obj, Object obj2) {
		try {
			clients.BaseClient client = (smsretriever.SmsClient) obj;
			com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) obj2;
			smsretriever.SmsService service = (smsretriever.SmsService) client.getService();
			smsretriever.SmsResultCallback callback = new smsretriever.SmsResultCallback(taskCompletionSource);
			Parcel data = Parcel.obtain();
			// The interface token must match the name the remote service checks before it reads
			// the rest of the Parcel.
			data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
			int flag = smsretriever.ParcelSupport.flag;
			data.writeStrongBinder(callback);
			Parcel reply = Parcel.obtain();
			try {
				service.remote.transact(1, data, reply, 0);
				// readException rethrows any exception the remote side wrote into the reply.
				reply.readException();
			} finally {
				// Both Parcels are recycled in finally, so they return to the pool even when
				// transact or readException throws.
				data.recycle();
				reply.recycle();
			}
		} catch (RemoteException e) {
			// RemoteException is rethrown unchecked because accept declares no checked exceptions.
			throw sneakyThrow(e);
		}
	}

	@Override
	public void onDiagnostic() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public long elapsedRealtime() {
		// Uses a monotonic clock that keeps counting during deep sleep, unlike wall-clock time.
		return SystemClock.elapsedRealtime();
	}

	@Override
	public void onResult(int code, Object data) {
		String str;
		str = "";
		switch (code) {
			case 1:
				str = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				str = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				str = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				str = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				str = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				str = "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
		}
		if (code == 6 || code == 7 || code == 8) {
			Log.e("ProfileInstaller", str, (Throwable) data);
		} else {
			Log.d("ProfileInstaller", str);

		}
	}

	/**
	 * Maps code 7 to 6 and every other code to 3.
	 */
	public int mapStatus(int code) {
		if (code != 7) {
			return 3;
		}
		return 6;
	}

	@Override
	public void onLoadCompleted(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
	}

	@Override
	public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
		// Every load error ends the load at once, with no retry.
		return Loader.DONT_RETRY;
	}

	@Override
	public MediaCodecAdapter createAdapter(androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration info) throws IOException {
		MediaCodec codec = null;
		try {
			codec = createCodec(info);
			Trace.beginSection("configureCodec");
			Surface surface = info.surface;
			int flags = 0;
			// Flag value 8 is passed only when no output surface is given, the codec reports
			// detached-surface support and the SDK level is 35 or higher; otherwise the flags stay
			// 0.
			if (surface == null && info.codecInfo.detachedSurfaceSupported) {
				if (Util.SDK_INT >= 35) {
					flags = 8;
				}
			}
			codec.configure(info.mediaFormat, surface, info.crypto, flags);
			Trace.endSection();
			Trace.beginSection("startCodec");
			codec.start();
			Trace.endSection();
			return new CodecHolder(codec, info.loudnessCodecController);
		} catch (IOException | RuntimeException e) {
			// Releases a codec that was created but failed to configure or start, so it does not
			// leak, then rethrows the original exception.
			if (codec != null) {
				codec.release();
			}
			throw e;
		}
	}

	@Override
	public void onLoadCanceled(Loader.Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics are erased, so this cast is never checked and the original throwable propagates
		// unchanged; the RuntimeException return type only lets callers write "throw
		// sneakyThrow(e)".
		throw (T) thrown;
	}
}
