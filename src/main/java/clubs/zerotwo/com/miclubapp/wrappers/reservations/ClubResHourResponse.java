/*
 * Maps the response array to ClubResHour items and leaves the list null if the JSON omits it.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResHourResponse {
    public List<ClubResHour> response;
}
