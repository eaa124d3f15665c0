/*
 * Retrofit interface for a single call: a PUT to /user/preferences/ with the settings as the body
 * and the token in the X-Token header. The returned Single emits the parsed PushSettings response
 * once.
 */
package fm.rewindit.api.preferences.remote;

import io.reactivex.Single;

import retrofit2.http.PUT;

import fm.rewindit.api.preferences.model.PushSettings;

interface PreferencesService {

    @PUT(value = "/user/preferences/")
    Single<PushSettings> updatePreferences(@retrofit2.http.Body PushSettings settings, @retrofit2.http.Header(value = "X-Token") String token);
}
