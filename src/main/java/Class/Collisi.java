/*
 * Turns the physics engine's contacts for the player's bodies into game state kept in static
 * fields of other classes. checkCollisions runs the head, flag, main-body and star checks in that
 * order, then scans the contacts of the wheel picked by Player.carSelection. Each check of a
 * contact list picks the other body of a contact by shape id and stops at the first non-null
 * contact.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.Collision;
import at.emini.physics2D.Constraint;
import at.emini.physics2D.Contact;
import at.emini.physics2D.util.FXVector;

public class Collisi extends Collision{
    /**
     * con keeps the wheel contacts from the last checkCollisions call. starTaken is only ever set
     * to 1 in this class.
     */
    Contact con[]; public static byte starTaken;
    
    /**
     * Queries the flag body directly against each world body with shape id 1, 2 or 3, so it does
     * not rely on stored contacts. Each hit adds the acceleration again, so two touching bodies
     * apply it twice in one call.
     */
    public void colisionwithFlag(){
	for(int i=0;i<WorldInfo.BodyCount;i++)
	{
            if(WorldInfo.body[i].shape().getId()==1|| WorldInfo.body[i].shape().getId()==2||WorldInfo.body[i].shape().getId()==3)
            {

		Contact con = Collision.detectCollision(Player.flageBody, WorldInfo.body[i]);
		if(con!=null)
                    Player.BalloonBody.applyAcceleration(FXVector.newVector(0,-200),
                                                      WorldInfo.world.getTimestepFX());
            }
        }
    }

    public void checkCollisions(){
        CollisionWithHead();
	colisionwithFlag();
	CollisionWithPlayerBody();
	CollisionWithPlayerStar();

	// Any carSelection other than 1 or 2 leaves con holding the array from the previous call.
	if (Player.carSelection==2)
            con=Player.playerBackWheel.getContacts();
	else if (Player.carSelection==1)
            con=Player.playerFrontWheel.getContacts();

	if(con!=null)
	{
            for(int i=0;i<con.length;i++)
            {
                Contact c1=con[i];
                if(c1!=null)
		{
                    Body b=c1.body1();
                    Body b2=c1.body2();
                    Body b1;

                    // If body1 has shape id 3 the other party is body2; otherwise body1 is used.
                    if(b.shape().getId()==3)
                        b1=b2;
                    else
                        b1=b;

                    // only the first resolved contact is evaluated
                    if(b1!=null)
                    {
                        // When the other body's id is outside this set, the flag is left as it was
                        // rather than cleared.
                        if(b1.shape().getId()==-1||b1.shape().getId()==7||b1.shape().getId()==10||b1.shape().getId()==11||b1.shape().getId()==12||b1.shape().getId()==8)
                           Player.isPlayer_Need_Apply_Force=true;
                        return;
                   }

                }
                else
                {
                    // The flag is cleared only for a null slot, and the scan goes on to the next
                    // slot.
                    Player.isPlayer_Need_Apply_Force=false;
                }

            }
	}

    }

    /**
     * A non-null head contact with shape id -1, 7, 10, 11, 12 or 14 removes every world
     * constraint. The game-over flag is set inside that loop, so it is raised only when the world
     * holds at least one constraint.
     */
    public void CollisionWithHead(){
         Contact con[]=Player.playerHead.getContacts();

         if(con!=null)
	{
            for(int i=0;i<con.length;i++)
            {
                Contact c1=con[i];
                if(c1!=null)
		{
                    Body b=c1.body1();
                    Body b2=c1.body2();
                    Body b1;

                    if(b.shape().getId()==0)
                        b1=b2;
                    else
                        b1=b;

                    if(b1!=null)
                    {
                        if(b1.shape().getId()==-1||b1.shape().getId()==7||b1.shape().getId()==10||b1.shape().getId()==11||b1.shape().getId()==12||b1.shape().getId()==14)
                        {
                                 Constraint constraints[]=WorldInfo.world.getConstraints();
                                 for(int j=0;j<constraints.length;j++)
                           {
                               WorldInfo.world.removeConstraint(constraints[j]);
                               GameCanvas.GameOverboolean=true;
                           }
                        }
                        return;
                   }

                }
               

            }
	}
    }

    /**
     * Returns at the first non-null contact of the main body whatever its shape id, changing no
     * state.
     */
    public void CollisionWithPlayerBody(){
         Contact con[]=Player.playerMainBody.getContacts();

         if(con!=null)
	{
            for(int i=0;i<con.length;i++)
            {
                Contact c1=con[i];
                if(c1!=null)
		{
                    Body b=c1.body1();
                    Body b2=c1.body2();
                    Body b1;

                    if(b.shape().getId()==2)
                        b1=b2;
                    else
                        b1=b;

                    if(b1!=null)
                    {
                        if(b1.shape().getId()==8)
                        {
                            return;
                        }
                        return;
                   }

                }
               

            }
	}
    }
    /**
     * When the star touches shape id 0 to 3 it is marked taken and made non-interacting.
     */
    public void CollisionWithPlayerStar(){
        Contact con[]=Player.StarBody.getContacts();

         if(con!=null)
	{
            for(int i=0;i<con.length;i++)
            {
                Contact c1=con[i];
                if(c1!=null)
		{
                    Body b=c1.body1();
                    Body b2=c1.body2();
                    Body b1;

                    if(b.shape().getId()==8)
                        b1=b2;
                    else
                        b1=b;

                    if(b1!=null)
                    {
                        if(b1.shape().getId()==0||b1.shape().getId()==1||b1.shape().getId()==2||b1.shape().getId()==3)
                        {
                            starTaken=1;
                            Player.StarBody.setInteracting(false);
                        }
                        return;
                   }
                  

                }
               

            }
	}
    }
}
