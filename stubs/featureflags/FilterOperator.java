// Stand-in for the feature-flag SDK's property operator enum (PostHog's PropertyOperator, whose newest served
// version lacks the starts/ends-with operators the tree names).
package featureflags;

public enum FilterOperator {
    UNKNOWN, EXACT, IS_NOT, IS_SET, IS_NOT_SET, ICONTAINS, NOT_ICONTAINS, REGEX, NOT_REGEX, IN, GT, GTE, LT, LTE,
    IS_DATE_BEFORE, IS_DATE_AFTER, FLAG_EVALUATES_TO, STARTS_WITH, NOT_STARTS_WITH, ENDS_WITH, NOT_ENDS_WITH,
    SEMVER_EQ, SEMVER_NEQ, SEMVER_GT, SEMVER_GTE, SEMVER_LT, SEMVER_LTE, SEMVER_TILDE, SEMVER_CARET, SEMVER_WILDCARD
}
