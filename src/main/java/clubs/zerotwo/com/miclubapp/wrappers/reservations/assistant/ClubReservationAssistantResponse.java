/*
 * Collects the response array into ClubReservationAssistant items; unknown properties are skipped,
 * and the list is null when the array is missing.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubReservationAssistantResponse {
    public List<ClubReservationAssistant> response;
}
