/*
 * Retrofit interface for a gateway reached through absolute URLs: a bodiless GET liveness probe
 * and a form-encoded login sending the u and p fields.
 */
package app.auth

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface LegacyRTDWebService {

    @GET
    suspend fun isAlive(@Url baseUrl: String): Response<Unit>

    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url baseUrl: String,
        @Field("u") login: String,
        @Field("p") password: String
    ): Response<Unit>
}
