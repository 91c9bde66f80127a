/*
 * Immutable bundle of avatar settings (region, driving mode, log level, render quality and a map
 * of extra parameters) with value equality. copy builds a new instance where mask bits choose,
 * field by field, whether a value comes from the source configuration or from the argument.
 * equals, hashCode and toString all walk the same five fields in the same order.
 */
package app.avatar;

import java.util.Map;

public final class Configuration2 {
	public final String region;
	public final DrivingServiceMode drivingServiceMode;
	public final LogLevel logLevel;
	public final QualityPreset renderQuality;
	/**
	 * Raw Map compared by its own equals, so two configurations match only when their extra
	 * parameter entries are equal.
	 */
	public final Map extraParams;

	public Configuration2(String region, DrivingServiceMode drivingServiceMode, LogLevel logLevel, QualityPreset renderQuality, Map extraParams)
	{
		this.region = region;
		this.drivingServiceMode = drivingServiceMode;
		this.logLevel = logLevel;
		this.renderQuality = renderQuality;
		this.extraParams = extraParams;
	}

	// bits of mask select which values are taken over from the given configuration
	public static Configuration2 copy(Configuration2 configuration, String region, DrivingServiceMode drivingServiceMode, QualityPreset renderQuality, Map extraParams, int mask)
	{
		// Bit 1 is region, 2 driving mode, 8 render quality and 16 extra params; e.g. mask 25
		// (1+8+16) keeps the source's region, quality and params and takes the given driving mode.
		if ((mask & 1) != 0)
		{
			region = configuration.region;
		}
		if ((mask & 2) != 0)
		{
			drivingServiceMode = configuration.drivingServiceMode;
		}
		// Log level has no parameter and no mask bit, so it always comes from the source and bit 4
		// changes nothing.
		LogLevel logLevel = configuration.logLevel;
		if ((mask & 8) != 0)
		{
			renderQuality = configuration.renderQuality;
		}
		if ((mask & 16) != 0)
		{
			extraParams = configuration.extraParams;
		}
		return new Configuration2(region, drivingServiceMode, logLevel, renderQuality, extraParams);
	}

	/**
	 * Region and extraParams are compared with equals and the three enums by reference; all five
	 * must match.
	 */
	public final boolean equals(Object o) {
		boolean areEqual;
		Configuration2 other;
		if (this == o) {
			return true;
		}
		if (o instanceof Configuration2)
		{
			other = (Configuration2) o;
			areEqual = region.equals(other.region);
			if (!areEqual) {
				return false;
			}
			areEqual = drivingServiceMode == other.drivingServiceMode;
			if (!areEqual) {
				return false;
			}
			areEqual = logLevel == other.logLevel;
			if (!areEqual) {
				return false;
			}
			areEqual = renderQuality == other.renderQuality;
			if (!areEqual) {
				return false;
			}
			areEqual = extraParams.equals(other.extraParams);
			if (!areEqual) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Folds the five field hashes with factor 31, matching equals; each field's hashCode is
	 * called, so a null field makes this throw.
	 */
	@Override public final int hashCode() {
		int h = (((region.hashCode() * 31 + drivingServiceMode.hashCode()) * 31 + logLevel.hashCode()) * 31 + renderQuality.hashCode()) * 31 + extraParams.hashCode();
		return h;
	}

	@Override public final String toString() {
		String text = "Configuration(region=" + region + ", drivingServiceMode=" + drivingServiceMode + ", logLevel=" + logLevel + ", renderQuality=" + renderQuality + ", extraParams=" + extraParams + ")";
		return text;
	}
}
