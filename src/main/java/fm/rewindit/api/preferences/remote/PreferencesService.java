package fm.rewindit.api.preferences.remote;

import c.a.m;

import f.b.p;

import fm.rewindit.api.preferences.model.PushSettings;

/**
 * Sends the settings as the body to /user/preferences/, with the token in the X-Token header.
 */
interface PreferencesService {

    @p(a = "/user/preferences/")
    m<PushSettings> updatePreferences(@f.b.a_2 PushSettings settings, @f.b.i(a = "X-Token") String token);
}
