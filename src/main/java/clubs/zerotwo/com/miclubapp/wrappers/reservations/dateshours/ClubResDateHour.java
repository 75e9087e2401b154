/*
 * Binds the hours array to ClubResDateHours items, leaving the list null when the JSON lacks it.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResDateHour {
    public List<ClubResDateHours> hours;
}
