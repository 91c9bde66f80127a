// Stand-in for an unidentified library holder (ProviderTask kind 7 reads it): the SDK config it holds.
package integration

import sdk.SdkConfig

class ConfigHolder(val config: SdkConfig)
