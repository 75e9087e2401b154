/*
 * With no declared fields, deserializing JSON yields an empty instance and discards the
 * properties.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.waitinglist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReservationWaitingListBeneficiary {
}
