/*
 * Keeps session state in the app-private SharedPreferences file named by PREFERENCES. The club id
 * and user type are stored as plain strings, while the member and the two history lists are stored
 * as Jackson JSON. Writers and getMemberInfo share one ObjectMapper. The stored user type decides
 * which id parameter name the web service calls use, and each getter returns a default or null
 * when nothing is stored.
 */
package clubs.zerotwo.com.miclubapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubHistoryContactRegister;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Locale;

/**
 * The app's stored session, kept in the app's SharedPreferences.
 */
public class ClubContext {
    public static final String PREFERENCES = "ClubContext";
    public static final String KEY_ID_CLUB = "IDClub";
    public static final String KEY_USER_TYPE = "UserType";
    public static final String KEY_MEMBER = "MemberInfo";
    public static final String KEY_DIAGNOSIC = "DiagnosicHistory";
    public static final String KEY_CONTACTS_REGISTER = "ContactsRegisterHistory";

    private final Context context;
    private final SharedPreferences preferences;
    private final ObjectMapper mapper = new ObjectMapper();

    public ClubContext(Context context) {
        this.context = context;
        // Every ClubContext built on the same Context reads and writes the same file.
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getCurrentIdClub() {
        // When no club id has been stored, this falls back to the id_club string resource.
        return preferences.getString(KEY_ID_CLUB, context.getString(R.string.id_club));
    }

    public String getUserType() {
        return preferences.getString(KEY_USER_TYPE, "Socio");
    }

    /**
     * Name of the parameter that carries the user id in the web service calls.
     */
    public String getKeyParamWSUserId() {
        // The comparison ignores case, so a stored "EMPLEADO" gives IDUsuario. The default
        // "Socio", or any other value, gives IDSocio.
        return "Empleado".equalsIgnoreCase(getUserType()) ? "IDUsuario" : "IDSocio";
    }

    public String getCurrentLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public void writeMemberInfo(ClubMember member) {
        write(KEY_MEMBER, member);
    }

    public ClubMember getMemberInfo(Context context) {
        String json = preferences.getString(KEY_MEMBER, null);
        try {
            // Returns null when nothing was written, and also when the stored JSON can't be read
            // as a ClubMember, so callers must handle both cases.
            return json == null ? null : mapper.readValue(json, ClubMember.class);
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
            return null;
        }
    }

    public void writeDiagnosic(List<ClubHistoryDiagnosic> diagnosics) {
        write(KEY_DIAGNOSIC, diagnosics);
    }

    public void writeContactsRegister(List<ClubHistoryContactRegister> contactsRegister) {
        write(KEY_CONTACTS_REGISTER, contactsRegister);
    }

    private void write(String key, Object value) {
        try {
            // apply() commits asynchronously. If serialization fails, only a debug line is logged
            // and the key keeps its previous value.
            preferences.edit().putString(key, mapper.writeValueAsString(value)).apply();
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }
    }
}
