// Stand-in for Flutter's io.flutter.plugin.editing.SpellCheckPlugin (Flutter embedding) and the parsing handler of
// the flutter/spellcheck channel (the tree's ComponentHandler type 15, which creates MethodHandler). The plugin
// becomes the channel's method handler (its target) and checks the text with a spell checker session of the
// TextServicesManager, answering each misspelled span as "start.end.suggestion\nsuggestion...".
package io.flutter.plugin.editing;

import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;

import app.bridge.ComponentHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpellCheckPlugin implements SpellCheckerSession.SpellCheckerSessionListener {
    public static final int MAX_SPELL_CHECK_SUGGESTIONS = 5;
    private final TextServicesManager textServicesManager;
    private SpellCheckerSession spellCheckerSession;
    private MethodChannel.Result pendingResult;

    public SpellCheckPlugin(TextServicesManager textServicesManager, ComponentHandler spellCheckChannel) {
        this.textServicesManager = textServicesManager;
        spellCheckChannel.target = this;
    }

    public void initiateSpellCheck(String locale, String text, MethodChannel.Result result) {
        if (pendingResult != null) {
            result.error("error", "Previous spell check request still pending.", null);
            return;
        }
        pendingResult = result;
        if (spellCheckerSession == null) {
            spellCheckerSession = textServicesManager.newSpellCheckerSession(null, Locale.forLanguageTag(locale), this, true);
        }
        if (spellCheckerSession == null) {
            pendingResult = null;
            result.error("error", "No spell checker session is available.", null);
            return;
        }
        spellCheckerSession.getSentenceSuggestions(new TextInfo[] {new TextInfo(text)}, MAX_SPELL_CHECK_SUGGESTIONS);
    }

    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] results) {
        MethodChannel.Result result = pendingResult;
        pendingResult = null;
        List<String> spellCheckResults = new ArrayList<>();
        if (results.length > 0) {
            SentenceSuggestionsInfo spellCheckResult = results[0];
            for (int i = 0; spellCheckResult != null && i < spellCheckResult.getSuggestionsCount(); i++) {
                SuggestionsInfo suggestionsInfo = spellCheckResult.getSuggestionsInfoAt(i);
                int suggestionsCount = suggestionsInfo.getSuggestionsCount();
                if (suggestionsCount <= 0) {
                    continue;
                }
                StringBuilder spans = new StringBuilder();
                int start = spellCheckResult.getOffsetAt(i);
                spans.append(start).append('.').append(start + spellCheckResult.getLengthAt(i) - 1).append('.');
                for (int j = 0; j < suggestionsCount; j++) {
                    spans.append(suggestionsInfo.getSuggestionAt(j)).append('\n');
                }
                spellCheckResults.add(spans.substring(0, spans.length() - 1));
            }
        }
        result.success(spellCheckResults);
    }

    @Override
    public void onGetSuggestions(SuggestionsInfo[] results) {}

    public static final class MethodHandler implements MethodChannel.MethodCallHandler {
        private final ComponentHandler channel;

        public MethodHandler(ComponentHandler channel) {
            this.channel = channel;
        }

        @Override
        public void onMethodCall(MethodCall call, MethodChannel.Result result) {
            SpellCheckPlugin plugin = (SpellCheckPlugin) channel.target;
            if (plugin == null) {
                return;
            }
            if ("SpellCheck.initiateSpellCheck".equals(call.method)) {
                List<?> args = (List<?>) call.arguments;
                plugin.initiateSpellCheck((String) args.get(0), (String) args.get(1), result);
            } else {
                result.notImplemented();
            }
        }
    }
}
