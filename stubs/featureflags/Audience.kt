// Stand-in for the analytics SDK's feature-flag audience kind (not served).
package featureflags

enum class Audience { PERSON, COHORT, FLAG }
