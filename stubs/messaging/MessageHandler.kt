// Stands in for the Play services API client (not served; unidentified) that ProxyHandler's kind 15 wraps.
package messaging

interface MessageHandler
