// Stands in for ExoPlayer's cache content index pieces (package-private): the content store and metadata.
package downloads

class ContentStore

class ContentMetadata
