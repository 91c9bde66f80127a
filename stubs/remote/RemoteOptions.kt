// Stands in for the options (Play services, not served; unidentified) ProxyHandler's kind 15 is built with.
package remote

interface RemoteOptions
