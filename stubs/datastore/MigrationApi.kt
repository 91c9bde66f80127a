// Stand-in for DataStore's internal InitializerApi: the data update a migration runs through.
package datastore

interface MigrationApi {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}
