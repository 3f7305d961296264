/*
 * Maps one action to the Completable that performs its location change in LocationRepository. The
 * checks follow a fixed instanceof order, and the first match wins. Toggles, deletes, additions
 * and renames wrap a task in Completable.fromAction, so the repository call runs only on
 * subscription; role changes first load the location by id and then chain the role update onto it.
 * Numeric ids are parsed here, eagerly, and any action of another type yields an already completed
 * Completable.
 */
package app.categories.epics;

import app.categories.animation.CategoryToggle;
import app.categories.animation.LocationRoleAction;
import app.categories.animation.LocationRoleRemoveAction;
import app.categories.animation.LocationSelectedAction;
import app.categories.animation.RenameLocation;
import app.categories.animation.SetLocationsAction;
import app.data.location.AddLocationTask;
import app.data.location.AddRoleMapper;
import app.data.location.DeleteLocationsTask;
import app.data.location.FirstLocationMapper;
import app.data.location.LocationRepository;
import app.data.location.RemoveRoleMapper;
import app.data.location.UpdateLocationEnabledTask;
import app.data.location.UpdateLocationNameTask;
import app.redux.Action;
import app.ui.model.UiSection;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a location action into the matching repository work; other actions complete at once.
 */
public final class LocationActionHandler<T, R> implements Function {
  /**
   * The epic supplies the repository. Each branch casts it to LocationRepository, so any other
   * UiSection implementation fails with ClassCastException.
   */
  public final LocationsEpic locationsEpic;

  @Override
  public Object apply(Object o) {
    Action action = (Action) o;
    // Shared by both role branches, which apply it to the getById result before changing roles.
    FirstLocationMapper firstLocation = FirstLocationMapper.INSTANCE;
    Completable completable;
    if (action instanceof CategoryToggle) {
      UiSection locationsRepository = this.locationsEpic.locationsRepository;
      CategoryToggle toggle = (CategoryToggle) action;
      // Ids arrive as strings. parseInt turns "42" into 42 and throws NumberFormatException for
      // text such as "a1"; that throw happens inside apply, before any Completable exists.
      int id = Integer.parseInt(toggle.id);
      boolean isEnabled = toggle.checked;
      LocationRepository repository = (LocationRepository) locationsRepository;
      Objects.requireNonNull(repository);
      // Built now but run later: fromAction calls the task on each subscription, and a failure
      // inside it becomes the Completable's error.
      UpdateLocationEnabledTask task = new UpdateLocationEnabledTask(repository, id, isEnabled);
      completable = Completable.fromAction(task);
      Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026Location(id, isEnabled) }");
    } else if (action instanceof LocationRoleAction) {
      UiSection locationsRepository = this.locationsEpic.locationsRepository;
      LocationRoleAction roleAction = (LocationRoleAction) action;
      int locationId = Integer.parseInt(roleAction.locationId);
      String role = roleAction.role;
      LocationRepository repository = (LocationRepository) locationsRepository;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(role, "role");
      Single location = repository.locationsDao.getById(locationId).map(firstLocation);
      Intrinsics.checkNotNullExpressionValue(location, "locationsDao.getById(loc\u2026ionId).map { it.first() }");
      // The role is applied only after the location has been read. An error from the lookup ends
      // the Completable without running the AddRoleMapper work.
      completable = location.flatMapCompletable(new AddRoleMapper<>(repository, role));
      Intrinsics.checkNotNullExpressionValue(completable, "getLocation(locationId)\n\u2026e(role) }))\n            }");
    } else if (action instanceof LocationRoleRemoveAction) {
      UiSection locationsRepository = this.locationsEpic.locationsRepository;
      LocationRoleRemoveAction roleAction = (LocationRoleRemoveAction) action;
      int locationId = Integer.parseInt(roleAction.locationId);
      String role = roleAction.role;
      LocationRepository repository = (LocationRepository) locationsRepository;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(role, "role");
      Single location = repository.locationsDao.getById(locationId).map(firstLocation);
      Intrinsics.checkNotNullExpressionValue(location, "locationsDao.getById(loc\u2026ionId).map { it.first() }");
      // Same lookup as the add branch, but RemoveRoleMapper builds the work that drops the role.
      completable = location.flatMapCompletable(new RemoveRoleMapper<>(repository, role));
      Intrinsics.checkNotNullExpressionValue(completable, "getLocation(locationId)\n\u2026Of(role))))\n            }");
    } else if (action instanceof SetLocationsAction) {
      UiSection locationsRepository = this.locationsEpic.locationsRepository;
      Iterable locationIds = ((SetLocationsAction) action).locationIds;
      // collectionSizeOrDefault uses the size of a Collection and 10 otherwise, so a list of three
      // ids gives an initial capacity of three.
      ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locationIds, 10));
      // Every id is parsed before the task is built, so one bad id throws and nothing is deleted.
      for (String locationId : (Iterable<String>) locationIds) {
        ids.add(Integer.valueOf(Integer.parseInt(locationId)));
      }
      LocationRepository repository = (LocationRepository) locationsRepository;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(ids, "ids");
      // All parsed ids go to one task, which runs only when the Completable is subscribed.
      DeleteLocationsTask task = new DeleteLocationsTask(repository, ids);
      Completable delete = Completable.fromAction(task);
      Intrinsics.checkNotNullExpressionValue(delete, "Completable.fromAction {\u2026ocationsDao.delete(ids) }");
      completable = delete;
    } else if (action instanceof LocationSelectedAction) {
      UiSection locationsRepository = this.locationsEpic.locationsRepository;
      LocationSelectedAction selected = (LocationSelectedAction) action;
      String location = selected.location;
      String categoryId = selected.categoryId;
      LocationRepository repository = (LocationRepository) locationsRepository;
      Objects.requireNonNull(repository);
      // Location and category id are passed on as unparsed strings; null values throw here.
      Intrinsics.checkNotNullParameter(location, "location");
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      AddLocationTask task = new AddLocationTask(repository, location, categoryId);
      completable = Completable.fromAction(task);
      Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026n, categoryId))\n        }");
    } else if (action instanceof RenameLocation) {
      UiSection locationsRepository = this.locationsEpic.locationsRepository;
      RenameLocation rename = (RenameLocation) action;
      // The id comes from the location object carried by the action, not from a field of the
      // action itself.
      int locationId = Integer.parseInt(rename.location.getId());
      String newName = rename.name;
      LocationRepository repository = (LocationRepository) locationsRepository;
      Objects.requireNonNull(repository);
      Intrinsics.checkNotNullParameter(newName, "newName");
      UpdateLocationNameTask task = new UpdateLocationNameTask(repository, locationId, newName);
      completable = Completable.fromAction(task);
      Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026me(locationId, newName) }");
    } else {
      // Unmatched actions get an already completed Completable, so the caller needs no type check
      // before subscribing.
      completable = Completable.complete();
    }
    return completable;
  }

  public LocationActionHandler(LocationsEpic locationsEpic) {
    this.locationsEpic = locationsEpic;
  }
}
