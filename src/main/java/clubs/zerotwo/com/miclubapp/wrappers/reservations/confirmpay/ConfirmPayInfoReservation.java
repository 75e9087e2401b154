/*
 * No fields to fill, so Jackson ignores every property rather than throwing on it.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.confirmpay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConfirmPayInfoReservation {
}
