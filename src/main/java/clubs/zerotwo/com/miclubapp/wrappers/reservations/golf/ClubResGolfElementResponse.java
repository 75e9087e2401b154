/*
 * Maps the response array to ClubGolResHourTeeElement items; other properties are ignored, and the
 * list is null if the array is omitted.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.golf;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResGolfElementResponse {
    public List<ClubGolResHourTeeElement> response;
}
