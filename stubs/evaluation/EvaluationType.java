// Stand-in for the feature-flag SDK's property types, with their wire names.
package evaluation;

public enum EvaluationType {
    COHORT("cohort"),
    FLAG("flag"),
    PERSON("person");

    public final String value;

    EvaluationType(String value) {
        this.value = value;
    }
}
