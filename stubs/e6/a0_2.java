// Stand-in for ExoPlayer's DashMediaSource.Iso8601Parser as the minified code builds it (kind 25 of a merged class
// named e6.a0_2): parses the ISO 8601 time of the UTC timing response's first line into epoch milliseconds.
package e6;

import android.net.Uri;

import com.google.android.exoplayer2.ParserException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class a0_2 implements w1.q_2.Parser {
    private static final Pattern TIMESTAMP_WITH_TIMEZONE_PATTERN = Pattern.compile("(.+?)(Z|((\\+|-|−)(\\d\\d)(:?(\\d\\d))?))");

    /**
     * The kind is ignored here, so every instance parses timestamps the way kind 25 does.
     */
    public a0_2(int kind) {}

    @Override
    public Object parse(Uri uri, InputStream inputStream) throws IOException {
        String firstLine = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine();
        try {
            Matcher matcher = TIMESTAMP_WITH_TIMEZONE_PATTERN.matcher(firstLine);
            if (!matcher.matches()) {
                throw ParserException.createForMalformedManifest("Couldn't parse timestamp: " + firstLine, null);
            }
            String timestampWithoutTimezone = matcher.group(1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            long timestampMs = format.parse(timestampWithoutTimezone).getTime();
            String timezone = matcher.group(2);
            if (!"Z".equals(timezone)) {
                long sign = "+".equals(matcher.group(4)) ? 1 : -1;
                long hours = Long.parseLong(matcher.group(5));
                String minutesString = matcher.group(7);
                long minutes = minutesString == null || minutesString.isEmpty() ? 0 : Long.parseLong(minutesString);
                long timestampOffsetMs = sign * (((hours * 60) + minutes) * 60 * 1000);
                timestampMs -= timestampOffsetMs;
            }
            return timestampMs;
        } catch (ParseException e) {
            throw ParserException.createForMalformedManifest(null, e);
        }
    }
}
