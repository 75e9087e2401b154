/*
 * Binds a JSON object whose elements array becomes a ClubRaffleElement list, which stays null when
 * the array is absent.
 */
package clubs.zerotwo.com.miclubapp.wrappers.raffleReservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubRaffleElementsResponse {
    public List<ClubRaffleElement> elements;
}
